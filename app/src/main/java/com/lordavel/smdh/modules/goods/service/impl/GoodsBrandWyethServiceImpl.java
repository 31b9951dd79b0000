/*
 * Spring service that gives GoodsBrand records the generic CRUD and query methods of MyBatis-Plus
 * ServiceImpl through its mapper, adding nothing of its own.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsBrand;
import com.lordavel.smdh.modules.goods.mapper.GoodsBrandWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsBrandWyethService;

import org.springframework.stereotype.Service;

@Service("goodsBrandWyethService")
public class GoodsBrandWyethServiceImpl extends ServiceImpl<GoodsBrandWyethMapper, GoodsBrand> implements IGoodsBrandWyethService {

}
