/*
 * Spring Data MongoDB repository giving CRUD and paging access to MallSetting documents keyed by
 * String ids.
 */
package com.lordavel.smdh.modules.setting.mongo.repository;

import com.lordavel.smdh.entity.vo.setting.entity.MallSetting;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface MallSettingRepository extends MongoRepository<MallSetting, String> {
}
