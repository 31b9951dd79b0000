/*
 * Loads the split commands that belong to one order.
 */
package com.lordavel.smdh.modules.umpay.service.order.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.umpay.order.UmpaySplitCmd;
import com.lordavel.smdh.modules.umpay.mapper.order.UmpaySplitCmdMapper;
import com.lordavel.smdh.modules.umpay.service.order.IUmpaySplitCmdService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class UmpaySplitCmdServiceImpl extends ServiceImpl<UmpaySplitCmdMapper, UmpaySplitCmd> implements IUmpaySplitCmdService {

    @Override
    public List<UmpaySplitCmd> listByOrderId(String orderId) {
        // Filters split commands by exact order id. It returns an empty list when the order has
        // none, and because no sorting is applied the rows come back in no guaranteed order.
        QueryWrapper<UmpaySplitCmd> queryWrapper=new QueryWrapper<>();
        queryWrapper.lambda()
            .eq(UmpaySplitCmd::getOrderId,orderId);
        return list(queryWrapper);
    }
}
