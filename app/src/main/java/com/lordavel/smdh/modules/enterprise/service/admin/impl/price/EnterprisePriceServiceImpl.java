/*
 * Stores and reads EnterprisePrice rows through MyBatis-Plus, split by the integer in the type
 * column. Listing filters on that column, saving stamps the given type onto the entity before
 * writing, and the two subclasses fix the value to one number each. Whether a save inserts or
 * updates depends only on whether priceId is null.
 */
package com.lordavel.smdh.modules.enterprise.service.admin.impl.price;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.EnterprisePrice;
import com.lordavel.smdh.modules.enterprise.mapper.admin.EnterprisePriceMapper;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterprisePriceService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("enterprisePriceService")
public class EnterprisePriceServiceImpl extends ServiceImpl<EnterprisePriceMapper, EnterprisePrice>
implements IEnterprisePriceService {



    @Override
    public IPage<EnterprisePrice> queryPriceList(Page page, Integer type) {
        QueryWrapper<EnterprisePrice> queryWrapper = new QueryWrapper<>();
        // Matches the type column exactly; the current page and size carried by the page argument
        // decide which slice comes back.
        queryWrapper.eq("type",type);
        return this.page(page,queryWrapper);
    }

    @Override
    public void saveEnterprisePrice(EnterprisePrice enterprisePrice, Integer type) {
        // Stamping type first discards whatever type the caller put on the entity. A null priceId
        // inserts a new row; otherwise updateById rewrites the row with that id, and an id
        // matching no row changes nothing.
        enterprisePrice.setType(type);
        if(null == enterprisePrice.getPriceId()){
            this.save(enterprisePrice);
        }else{
            this.updateById(enterprisePrice);
        }
    }

    @Override
    public List<EnterprisePrice> queryAllList(Integer type) {
        // A size of -1 makes the MyBatis-Plus pagination skip the limit, so page 1 holds every row
        // of this type.
        IPage<EnterprisePrice> page = new Page<>(1, -1);
        QueryWrapper<EnterprisePrice> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("type",type);
        page = this.page(page, queryWrapper);
        return page.getRecords();
    }
}
