/*
 * Accessors through which proxy code reads and writes the value field.
 */
package io.realm;

public interface RealmStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
