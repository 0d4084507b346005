/*
 * Shows the user's sound effects in a SoundEffectView, reading them from the SoundEffectManager
 * cache and fetching from DataClient only when that cache is empty. A listener added in attachView
 * and removed in detachView redraws the view whenever the manager reports changed effects. A
 * successful fetch fills both the manager and the presenter's own list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.SoundEffectManager;
import com.lorrarex.kratos.view.contract.SoundEffectView;

import java.util.ArrayList;
import java.util.List;

public class SoundEffectPresenter extends BasePresenter<SoundEffectView> {
    private SoundEffectManager.SoundEffectListener soundEffectListener;
    /**
     * The view is handed this same list object every time, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<SoundEffect> soundEffects = new ArrayList<>();
    @Override
    public void attachView(SoundEffectView view){
        super.attachView(view);
        soundEffectListener = SoundEffectChangeListener.create(this);
        SoundEffectManager.getInstance().addListener(soundEffectListener);
    }

    @Override
    public void detachView(){
        super.detachView();
        // Removes the listener created by the most recent attachView call.
        SoundEffectManager.getInstance().removeListener(soundEffectListener);
    }

    /**
     * Target of the load error callback. The body is empty, so a failed fetch leaves the view as
     * it was.
     */
    static void onSoundEffectsLoaded(DataClient.Code code, String detail, List<SoundEffect> data) {}

    public void loadSoundEffects() {
        final List<SoundEffect> list = SoundEffectManager.getInstance().getEffects();
        // getEffects must not return null here. An empty cache triggers the fetch and shows
        // nothing yet; otherwise the cached list goes straight to the view.
        if (list.isEmpty()) {
            DataClient.getUserSoundEffects(
                    SoundEffectLoadCallback.create(this),
                    SoundEffectLoadErrorCallback.getInstance()
            );
        } else {
            //正在进行场控音效的界面不被打断
            if (getView() != null && !getView().isEffectPlaying()) {
                getView().showEffects(list);
            }
        }
    }

    /**
     * Unlike the load paths, this redraws even while an effect is playing.
     */
    final void refreshSoundEffects() {
        if ( getView() != null ) {
            soundEffects.clear();
            soundEffects.addAll(SoundEffectManager.getInstance().getEffects());
            LogUtil.debug("场控音效：更新数据listener,datas.size = " + soundEffects.size());
            getView().showEffects(soundEffects);
        }
    }

    void updateSoundEffects(List list) {
        // Null or empty results are ignored, leaving both lists and the view unchanged.
        if(list!= null && !list.isEmpty()){
            soundEffects.clear();
            soundEffects.addAll(list);
            SoundEffectManager.getInstance().setEffects(list);
            //正在进行场控音效的界面不被打断
            if (getView() != null && !getView().isEffectPlaying()) {
                getView().showEffects(soundEffects);
            }
        }
    }
}
