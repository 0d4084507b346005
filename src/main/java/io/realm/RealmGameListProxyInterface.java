/*
 * Getter and setter pairs for a game list: an int showGameType, a RealmList of RealmGame entries
 * and a single RealmGameBanner.
 */
package io.realm;

import com.lorrarex.kratos.data.api.response.realm.RealmGame;
import com.lorrarex.kratos.data.api.response.realm.RealmGameBanner;

public interface RealmGameListProxyInterface {
    public int realmGet$showGameType();
    public void realmSet$showGameType(int value);
    public RealmList<RealmGame> realmGet$games();
    public void realmSet$games(RealmList<RealmGame> value);
    public RealmGameBanner realmGet$gameBanner();
    public void realmSet$gameBanner(RealmGameBanner value);
}
