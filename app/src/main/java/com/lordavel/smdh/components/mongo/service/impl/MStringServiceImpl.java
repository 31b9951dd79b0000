/*
 * Same delegation as the Integer-keyed service, for repositories whose ids are Strings.
 */
package com.lordavel.smdh.components.mongo.service.impl;

import com.lordavel.smdh.components.mongo.service.MService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.repository.MongoRepository;

public class MStringServiceImpl<R extends MongoRepository<T, String>,T> implements MService<T> {

    @Autowired
    private R mongoRepository;

    @Override
    public T save(T t) {
        return mongoRepository.save(t);
    }

    @Override
    public T findById(Object id) {
        // A non-String id throws ClassCastException, and an absent document yields null instead of
        // an empty Optional.
        return mongoRepository.findById((String)id).orElse(null);
    }


}
