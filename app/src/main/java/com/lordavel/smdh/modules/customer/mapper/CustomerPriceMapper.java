/*
 * Declares CustomerPrice data access: BaseMapper CRUD plus one batch save that takes a whole list.
 */
package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.customer.CustomerPrice;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 客户价格管理 Mapper 接口
 * </p>
 *
 */
public interface CustomerPriceMapper extends BaseMapper<CustomerPrice> {

    /**
     * The mapped SQL iterates the argument under the name list.
     */
    void saveCustomerPriceBatch(@Param("list") List<CustomerPrice> list);

}
