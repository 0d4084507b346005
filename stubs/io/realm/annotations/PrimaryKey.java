// Stand-in for Realm's @io.realm.annotations.PrimaryKey (Realm 1.x): the in-memory store
// (RealmStore) keeps one object per value of the field so marked, and copyToRealmOrUpdate
// updates the object that has it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
