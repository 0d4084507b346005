package com.lorrarex.kratos.view.animation;

public class ViewAnimator {
    public interface EndListener {
    }
}
