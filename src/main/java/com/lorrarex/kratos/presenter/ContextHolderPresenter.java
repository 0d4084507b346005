/*
 * Binds a ContextHolderView to BasePresenter without adding any behaviour of its own.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.ContextHolderView;

public class ContextHolderPresenter extends BasePresenter<ContextHolderView> {
}
