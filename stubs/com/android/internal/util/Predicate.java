// Stand-in for Android's com.android.internal.util.Predicate, which Fresco 1.3.0's image pipeline uses and which
// Android removed from the platform in API 28 (the SDK the app runs on under Robolectric is 35).
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
