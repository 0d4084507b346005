/*
 * Binds TopFansFragment's annotated views. Both bind methods pass the finder, target and source to
 * a TopFansFragmentViewBinder, and the fragment keeps the returned Unbinder to release the views
 * in onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopFansFragment_ViewBinder implements ViewBinder<TopFansFragment> {  
    @Override 
    public Unbinder bind(Finder finder, TopFansFragment target, Object source) { 
        return bindFragment(finder, target, source); 
    } 
 
    public Unbinder bindFragment(Finder finder, TopFansFragment target, Object source) { 
        return new TopFansFragmentViewBinder<TopFansFragment>(target, finder, source); 
    } 
}
