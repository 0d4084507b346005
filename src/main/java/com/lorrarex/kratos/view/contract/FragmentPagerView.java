/*
 * Extends BaseView with a pager setter that takes android.app.Fragment instances, and a Context
 * accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.app.Fragment;
import android.content.Context;

import java.util.List;

public interface FragmentPagerView extends BaseView {
    void setPagerFragments(List<Fragment> fragments);

    Context getPagerContext();
}
