/*
 * Generic contract for saving a document and fetching one by an id of any type.
 */
package com.lordavel.smdh.components.mongo.service;

public interface  MService<T> {
    T save(T t);

    T findById(Object id);
}
