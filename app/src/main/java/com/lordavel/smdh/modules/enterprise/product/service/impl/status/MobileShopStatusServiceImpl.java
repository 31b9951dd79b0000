/*
 * Checks whether an enterprise may use the mobile shop product. The product's global open flag is
 * checked first. Then the enterprise's EnterpriseProduct record is read from the Redis wrapper or,
 * on a miss, from the table. Missing, disabled and expired records each report their own error
 * code through HttpContextHelper.error, and the record is then written back to the cache.
 */
package com.lordavel.smdh.modules.enterprise.product.service.impl.status;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.webportal.HttpContextHelper;
import com.lordavel.smdh.entity.enterprise.permission.EnterpriseProduct;
import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.entity.enterprise.product.enums.PRODUCT_ID;
import com.lordavel.smdh.modules.enterprise.product.service.IProductService;
import com.lordavel.smdh.modules.enterprise.product.service.IProductStatusService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseProductService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("mobileShopStatusService")
public class MobileShopStatusServiceImpl implements IProductStatusService {

    @Autowired
    @Qualifier("fastJsonRedisTemplateWrapper")
    private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

    @Autowired
    @Qualifier("enterpriseProductService")
    private IEnterpriseProductService enterpriseProductService;

    @Autowired
    @Qualifier("productService")
    private IProductService productService;

    @Override
    public void getStatus(Integer enterpriseId) {
        // Runs on every call, before the cache lookup, so closing the mobile shop product blocks
        // all enterprises even when their record is cached.
        Product product = productService.getById(PRODUCT_ID.MOBILE_SHOP.getId());
        if(0 == product.getOpen()){
            throw new BusinessException(ErrorCode.PRODUCT_SHOP_OFFLINE);
        }

        // step 1. 根据缓存信息加快
        EnterpriseProduct enterpriseProduct = fastJsonRedisTemplateWrapper.get("product:shop:mobile:{enterpriseId}", enterpriseId+"", EnterpriseProduct.class);
        // On a cache miss this falls back to a query matching both this enterprise id and the
        // mobile shop product id; getOne returns null when no row matches.
        if(enterpriseProduct == null) {
            // step 2. 查询商品
            LambdaQueryWrapper<EnterpriseProduct> wrapper = new QueryWrapper<EnterpriseProduct>().lambda()
                    .eq(EnterpriseProduct::getEnterpriseId,enterpriseId)
                    .eq(EnterpriseProduct::getProductId,PRODUCT_ID.MOBILE_SHOP.getId());
            enterpriseProduct = enterpriseProductService.getOne(wrapper);
        }

        // step 3. 查询商品产品不存在
        if(null == enterpriseProduct) {
            HttpContextHelper.error(ErrorCode.PRODUCT_ENTERPRISE_SHOP_OFFLINE);
        }

        // step 4. 查询商品产品是否停用
        if(0 == enterpriseProduct.getAvailable()){
            // An available flag of 0 marks a stopped subscription, while
            // EnterpriseProductUtils.create sets it to 1.
            HttpContextHelper.error(ErrorCode.PRODUCT_ENTERPRISE_SHOP_STOP);
        }
        // step 5. 查询商品产品是否到期
        if (enterpriseProduct.getEndTime().getTime() < System.currentTimeMillis() ) {
            // Expiry compares epoch milliseconds: an end time of 1,000 against a current time of
            // 1,001 takes this error branch, while an end time equal to the current time passes.
            HttpContextHelper.error(ErrorCode.PRODUCT_ENTERPRISE_SHOP_NOT_BUY);
        }

        // step 6. 缓存数据以便加快查询性能
        fastJsonRedisTemplateWrapper.put("product:shop:mobile:{enterpriseId}", enterpriseId+"", enterpriseProduct);
    }

}
