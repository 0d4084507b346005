/*
 * Fragment that only inherits BaseFragment's behaviour and adds nothing of its own.
 */
package com.lorrarex.kratos.view.fragment;

public class BindWechatFragment extends BaseFragment {
}
