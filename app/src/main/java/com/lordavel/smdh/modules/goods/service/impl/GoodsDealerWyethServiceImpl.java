/*
 * Spring service that gives dealer goods records the inherited MyBatis-Plus CRUD methods through
 * its mapper. It has no explicit bean name and no methods of its own.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.wyeth.GoodsDealerWyeth;
import com.lordavel.smdh.modules.goods.mapper.GoodsDealerWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsDealerWyethService;

import org.springframework.stereotype.Service;

@Service
public class GoodsDealerWyethServiceImpl extends ServiceImpl<GoodsDealerWyethMapper, GoodsDealerWyeth> implements IGoodsDealerWyethService {
}
