/*
 * Getter and setter pairs for user info: String id, nickName and avatar; int userId, type,
 * winGames and joinGames; a double winRate and a long gameCoins. Each setter takes the type its
 * getter returns.
 */
package io.realm;

public interface RealmUserInfoProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$nickName();
    public void realmSet$nickName(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$winGames();
    public void realmSet$winGames(int value);
    public int realmGet$joinGames();
    public void realmSet$joinGames(int value);
    public double realmGet$winRate();
    public void realmSet$winRate(double value);
    public long realmGet$gameCoins();
    public void realmSet$gameCoins(long value);
}
