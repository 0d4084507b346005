/*
 * Abstract base that joins BaseFragment's lifecycle handling with the BaseGameView contract.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.contract.BaseGameView;

public abstract class BaseLiveGameFragment extends BaseFragment implements BaseGameView  {

}
