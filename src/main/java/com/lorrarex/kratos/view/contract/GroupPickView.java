package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Group;

import java.util.List;

/**
 * View contract for picking groups.
 */
public interface GroupPickView extends BaseView {
    void showPickCount(int arg0);

    void showPickGroups(List<Group> arg0, String arg1);

    void clearPickGroups();

    Context getContext();
}
