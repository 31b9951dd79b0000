/*
 * Implements MService by delegating to a Spring-injected MongoRepository keyed by Integer ids, so
 * callers never see the repository type.
 */
package com.lordavel.smdh.components.mongo.service.impl;

import com.lordavel.smdh.components.mongo.service.MService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.repository.MongoRepository;

/**
 * @param <R> MongoRepository's Child
 * @param <T> document
 */
public class MIntegerServiceImpl<R extends MongoRepository<T, Integer>,T> implements MService<T> {

    @Autowired
    private R mongoRepository;

    @Override
    public T save(T t) {
        return mongoRepository.save(t);
    }

    @Override
    public T findById(Object id) {
        // A non-Integer id throws ClassCastException here, and a missing document comes back as
        // null instead of an empty Optional.
        return mongoRepository.findById((Integer)id).orElse(null);
    }
}
