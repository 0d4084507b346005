/*
 * Binds TopFragment's annotated tab and pager views. Both bind methods delegate to a
 * TopFragmentViewBinder, and TopFragment releases the returned Unbinder in onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopFragment_ViewBinder implements ViewBinder<TopFragment> {  
    @Override 
    public Unbinder bind(Finder finder, TopFragment target, Object source) { 
        return bindFragment(finder, target, source); 
    } 
 
    public Unbinder bindFragment(Finder finder, TopFragment target, Object source) { 
        return new TopFragmentViewBinder<TopFragment>(target, finder, source); 
    } 
}
