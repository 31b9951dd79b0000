/*
 * Reads and updates an enterprise's product permission rows, each keyed by the pair of enterprise
 * id and product id. The base product is one fixed id from PRODUCT_ID, and getBaseProduct and
 * updateBaseStatus are shortcuts for that id.
 */
package com.lordavel.smdh.modules.enterprise.service.admin.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.permission.EnterpriseProduct;
import com.lordavel.smdh.entity.enterprise.product.enums.PRODUCT_ID;
import com.lordavel.smdh.modules.enterprise.mapper.admin.EnterpriseProductMapper;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseProductService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 企业的产品权限控制表 服务实现类
 * </p>
 *
 */
@Service("enterpriseProductService")
public class EnterpriseProductServiceImpl extends ServiceImpl<EnterpriseProductMapper, EnterpriseProduct> implements IEnterpriseProductService {
    @Override
    public List<EnterpriseProduct> queryEnterpriseProductList(Integer enterpriseId) {
        return this.baseMapper.queryEnterpriseProductList(enterpriseId);
    }

    @Override
    public EnterpriseProduct getBaseProduct(Integer enterpriseId) {
        return getEnterpriseProduct(enterpriseId, PRODUCT_ID.BASE.getId());
    }
    @Override
    public EnterpriseProduct getEnterpriseProduct(Integer enterpriseId,Integer productId){
        // getOne throws when more than one row matches the pair and returns null when none does,
        // so the pair is expected to be unique.
        QueryWrapper<EnterpriseProduct> wrapper = new QueryWrapper<>();
        wrapper.eq("enterprise_id",enterpriseId);
        wrapper.eq("product_id",productId);
        return this.getOne(wrapper);
    }

    @Override
    public void updateEnterpriseProduct(EnterpriseProduct enterpriseProduct){
        UpdateWrapper<EnterpriseProduct> wrapper=new UpdateWrapper();
        wrapper.eq("enterprise_id",enterpriseProduct.getEnterpriseId());
        wrapper.eq("product_id",enterpriseProduct.getProductId());
        // Under the MyBatis-Plus default field strategy, this writes the entity's non-null fields
        // onto every row matching the pair; null fields on the argument leave the stored columns
        // unchanged.
        this.update(enterpriseProduct,wrapper);
    };

    @Override
    public void updateBaseStatus(Integer enterpriseId, Integer status){
        UpdateWrapper<EnterpriseProduct> wrapper=new UpdateWrapper();
        wrapper.lambda()
            .set(EnterpriseProduct::getAvailable,status)
            .eq(EnterpriseProduct::getEnterpriseId,enterpriseId)
            .eq(EnterpriseProduct::getProductId,PRODUCT_ID.BASE.getId());
        // The empty entity adds no columns of its own, so the column written is the available flag
        // set on the wrapper above.
        this.update(new EnterpriseProduct(),wrapper);



    };

    /**
     * 更新产品状态
     * @param enterpriseProduct
     */
    @Override
    public void updateProductStatus(EnterpriseProduct enterpriseProduct){
        UpdateWrapper<EnterpriseProduct> wrapper=new UpdateWrapper();
        wrapper.lambda()
            .set(EnterpriseProduct::getAvailable,enterpriseProduct.getAvailable())
            .eq(EnterpriseProduct::getEnterpriseId,enterpriseProduct.getEnterpriseId())
            .eq(EnterpriseProduct::getProductId,enterpriseProduct.getProductId());
        // Follows the same pattern as updateBaseStatus, but the product id comes from the
        // argument, so any product's available flag can be changed.
        this.update(new EnterpriseProduct(),wrapper);
    }
}
