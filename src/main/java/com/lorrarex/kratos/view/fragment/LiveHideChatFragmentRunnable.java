/*
 * Runnable that calls hideChatFragment on the held LiveFragment each time run is invoked; since it
 * holds no other state, one instance can be run repeatedly.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveHideChatFragmentRunnable implements Runnable {
    private final LiveFragment fragment;

    private LiveHideChatFragmentRunnable(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(LiveFragment fragment) {
        return new LiveHideChatFragmentRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.hideChatFragment();
    }
}
