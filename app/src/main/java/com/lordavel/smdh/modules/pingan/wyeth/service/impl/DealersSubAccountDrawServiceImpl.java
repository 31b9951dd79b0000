package com.lordavel.smdh.modules.pingan.wyeth.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.pingan.wyeth.DealersSubAccountDraw;
import com.lordavel.smdh.modules.pingan.wyeth.mapper.DealersSubAccountDrawMapper;
import com.lordavel.smdh.modules.pingan.wyeth.service.IDealersSubAccountDrawService;

import org.springframework.stereotype.Service;

/**
 * 经销商子账户提现记录 服务实现类
 */
@Service("dealersSubAccountDrawService")
public class DealersSubAccountDrawServiceImpl extends ServiceImpl<DealersSubAccountDrawMapper, DealersSubAccountDraw> implements IDealersSubAccountDrawService {
}
