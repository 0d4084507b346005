/*
 * Declares eight void methods taking a long, int or String and eight no-argument methods returning
 * int, String or long, with e and f each overloaded.
 */
package io.realm;

public interface RealmSongHistoryRealmProxyInterface{
    void b(long longValue);
    void d(int intValue);
    void e(int intValue);
    void e(String stringValue);
    void f(int intValue);
    void f(String stringValue);
    void g(String stringValue);
    void h(String stringValue);
    int i();
    String j();
    String k();
    int l();
    int m();
    long n();
    String o();
    String p();
}
