/*
 * Shared stateless Consumer that casts each accepted object to a Fresco DataSource and passes it
 * to the static MainTabIconImageView.closeDataSource; other types throw ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

final class MainTabIconConsumer implements com.annimon.stream.function.Consumer {

    private static final MainTabIconConsumer INSTANCE = new MainTabIconConsumer();

    private MainTabIconConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object dataSource) {
        MainTabIconImageView.closeDataSource((com.facebook.datasource.DataSource) dataSource);
    }
}
