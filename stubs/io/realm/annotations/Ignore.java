// Stand-in for Realm's @io.realm.annotations.Ignore (Realm 1.x): a field so marked is not stored,
// so copyToRealmOrUpdate leaves it as it is on the stored object.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
