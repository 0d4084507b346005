/*
 * Declares an activity that extends BaseActivity and adds no members.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.activity.BaseActivity;

public class HandselActivity extends BaseActivity {

}
