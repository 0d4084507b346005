// Stand-in for Realm's @io.realm.annotations.Index (Realm 1.x): marks a field for a search index;
// the in-memory store needs none, so it only carries the mark.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
