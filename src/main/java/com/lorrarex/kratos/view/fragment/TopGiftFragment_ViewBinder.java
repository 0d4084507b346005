/*
 * Binds TopGiftFragment's annotated tab bar, tabs and pager. Both bind methods delegate to a
 * TopGiftFragmentViewBinder, which returns the Unbinder the fragment releases in onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopGiftFragment_ViewBinder implements ViewBinder<TopGiftFragment> {  
    @Override 
    public Unbinder bind(Finder finder, TopGiftFragment target, Object source) { 
        return bindFragment(finder, target, source); 
    } 
 
    public Unbinder bindFragment(Finder finder, TopGiftFragment target, Object source) { 
        return new TopGiftFragmentViewBinder<TopGiftFragment>(target, finder, source); 
    } 
}
