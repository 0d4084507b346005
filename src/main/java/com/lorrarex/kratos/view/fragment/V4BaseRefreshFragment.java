package com.lorrarex.kratos.view.fragment;

/**
 * Base for fragments that can reload their content on request.
 */
public class V4BaseRefreshFragment extends V4BaseFragment {

    // Subclasses override this to reload their content.
    public void refresh() {
    }
}
