package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.customer.CustomerConnection;

/**
 * <p>
 * 客户联系人 Mapper 接口
 * </p>
 *
 */
public interface CustomerConnectionMapper extends BaseMapper<CustomerConnection> {

}
