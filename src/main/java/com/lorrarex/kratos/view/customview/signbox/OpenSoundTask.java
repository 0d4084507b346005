/*
 * A single shared Runnable that calls SignBoxView.playOpenSound() when run. The private
 * constructor keeps instance as the only object of this class.
 */
package com.lorrarex.kratos.view.customview.signbox;

/**
 * 播放开宝箱音效的任务
 */
final class OpenSoundTask implements Runnable {
    private OpenSoundTask(){}

    public static Runnable getInstance(){
        return instance;
    }

    private static final OpenSoundTask instance = new OpenSoundTask();

    @Override
    public void run() {
        SignBoxView.playOpenSound();
    }

}
