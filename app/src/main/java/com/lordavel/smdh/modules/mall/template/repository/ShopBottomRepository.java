/*
 * Spring Data MongoDB repository providing CRUD access to ShopBottom documents keyed by Integer
 * ids.
 */
package com.lordavel.smdh.modules.mall.template.repository;

import com.lordavel.smdh.entity.setting.bottom.ShopBottom;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ShopBottomRepository extends MongoRepository<ShopBottom, Integer> {
}
