/*
 * Serves enterprise price rows of type 2 by calling the inherited typed list, save and list-all
 * methods with that value fixed, so callers never pass a type themselves.
 */
package com.lordavel.smdh.modules.enterprise.service.admin.impl.price;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.entity.enterprise.EnterprisePrice;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("enterpriseBucketPriceService")
public class EnterpriseBucketPriceServiceImpl extends EnterprisePriceServiceImpl {

    /**  充值包  */
    private Integer type = 2;


    public IPage<EnterprisePrice> queryPriceList(Page page) {
        return this.queryPriceList(page, this.type);
    }

    /**
     * Any type already set on the argument is overwritten with 2 before the insert or update.
     */
    public void saveEnterprisePrice(EnterprisePrice enterprisePrice) {
        this.saveEnterprisePrice(enterprisePrice, this.type);
    }

    public List<EnterprisePrice> queryAllList() {
        return this.queryAllList(this.type);
    }
}
