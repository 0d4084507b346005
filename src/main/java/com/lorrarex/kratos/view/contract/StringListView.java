/*
 * Extends BaseView with calls taking a String list and a String sourceOrType, text, loading
 * toggles and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import java.util.List;

public interface StringListView extends BaseView {

    void showStringList(List<String> list, String sourceOrType);

    void showText(String text);

    void showListLoading();

    void hideListLoading();

    Context getContext();
}
