// Stand-in for advrecyclerview 0.x (com.h6ah4i.android.widget.advrecyclerview), which no registry serves:
// the item animator the app gives swipeable lists (animations as GeneralItemAnimator).
package com.h6ah4i.android.widget.advrecyclerview.animator;

public class SwipeDismissItemAnimator extends GeneralItemAnimator {
}
