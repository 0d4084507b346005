/*
 * Loads a draw-and-guess subject for a keyword and shows its name in a dialog view. attachView
 * registers the presenter on EventBus so that the GetDrawGuessSelectSubjectEvent produced after
 * loadSubject reaches onEventMAIN. That handler stores the subject name and passes it to the view,
 * and detachView unregisters the presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.event.GetDrawGuessSelectSubjectEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.DialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawGuessSubjectPresenter extends BasePresenter<DialogView> {
    /**
     * subjectName stays null until the first result event arrives; keyword is kept so loadSubject
     * can repeat the same query.
     */
    private String keyword,subjectName;

    public void setKeywordAndLoad(String keyword) {
        this.keyword = keyword;
        loadSubject();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(GetDrawGuessSelectSubjectEvent event) {
        subjectName = event.getGetDrawGuessSelectSubjectResponse().getSubjectName();
        getView().showMessage(subjectName);
    }

    // the result arrives as a GetDrawGuessSelectSubjectEvent
    public void loadSubject(){
        DataClient.loadDrawGuessSubject(keyword);
    }

    public String getSubjectName2() {
        return subjectName;
    }

    @Override
    public void attachView(DialogView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }
}
