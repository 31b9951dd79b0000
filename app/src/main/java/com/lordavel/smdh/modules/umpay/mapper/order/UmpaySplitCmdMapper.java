package com.lordavel.smdh.modules.umpay.mapper.order;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.umpay.order.UmpaySplitCmd;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface UmpaySplitCmdMapper extends BaseMapper<UmpaySplitCmd> {

}
