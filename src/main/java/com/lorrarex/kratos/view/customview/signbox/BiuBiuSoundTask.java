/*
 * Stateless singleton Runnable that calls SignBoxView.playBiuBiuSound; SignBoxView hands this
 * shared instance to TaskRunner while a box opens.
 */
package com.lorrarex.kratos.view.customview.signbox;

/**
 * 播放音效的任务
 */
final class BiuBiuSoundTask implements Runnable {
    private BiuBiuSoundTask(){}

    public static Runnable getInstance(){
        return instance;
    }

    private static final BiuBiuSoundTask instance = new BiuBiuSoundTask();

    @Override
    public void run() {
        SignBoxView.playBiuBiuSound();
    }

}
