// Stand-in for advrecyclerview 0.x (com.h6ah4i.android.widget.advrecyclerview), which no registry serves:
// base item animator, built on the support library's DefaultItemAnimator.
package com.h6ah4i.android.widget.advrecyclerview.animator;

import android.support.v7.widget.DefaultItemAnimator;

public abstract class GeneralItemAnimator extends DefaultItemAnimator {
}
