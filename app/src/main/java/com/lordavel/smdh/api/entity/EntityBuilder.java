/*
 * Generic contract whose two methods each take a T and return a T.
 */
package com.lordavel.smdh.api.entity;

public interface EntityBuilder<T> {
    T getEntity(T param);

    T getEntityRelated(T param);

}
