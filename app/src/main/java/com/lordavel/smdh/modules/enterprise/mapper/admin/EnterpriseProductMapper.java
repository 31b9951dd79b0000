package com.lordavel.smdh.modules.enterprise.mapper.admin;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.permission.EnterpriseProduct;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 企业 - 产品 Mapper 接口
 * </p>
 *
 */
public interface EnterpriseProductMapper extends BaseMapper<EnterpriseProduct> {
    /**
     * 查询企业产品列表
     * @param enterpriseId
     * @return
     */
    @Select("select ep.*,sp.product_name productName,sp.open productOpen from pf_enterprise_product ep " +
            "left join smdh_product sp on ( ep.product_id = sp.id) " +
            "where ep.enterprise_id = #{enterpriseId}"
    )
    List<EnterpriseProduct> queryEnterpriseProductList(Integer enterpriseId);

}
