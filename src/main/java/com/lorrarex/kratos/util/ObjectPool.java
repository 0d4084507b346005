/*
 * Reuses objects up to a fixed count. acquire takes the most recently released object or asks the
 * factory for a new one. release keeps an object only while fewer than maxSize are held.
 */
package com.lorrarex.kratos.util;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool<T> {

    private ObjectFactory<T> factory;
    private int maxSize;
    private List<T> pool;

    public ObjectPool(ObjectFactory<T> objectFactory, int size) {
        this.factory = objectFactory;
        this.maxSize = size;
        this.pool = new ArrayList<>(maxSize);
    }

    public T acquire() {
        return pool.size() > 0 ? pool.remove(pool.size() - 1) : factory.crateObject();
    }

    public void release(T target) {
        // With maxSize 2 and two objects already pooled, a third release is discarded.
        if (pool.size() < maxSize) {
            pool.add(target);
        }
    }

    public interface ObjectFactory<T> {
        T crateObject();
    }
}
