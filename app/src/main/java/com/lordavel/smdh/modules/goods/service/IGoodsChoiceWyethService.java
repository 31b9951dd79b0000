/*
 * Service contract for GoodsChoice records, inheriting MyBatis-Plus IService operations with
 * nothing added.
 */
package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsChoice;

public interface IGoodsChoiceWyethService extends IService<GoodsChoice> {


}
