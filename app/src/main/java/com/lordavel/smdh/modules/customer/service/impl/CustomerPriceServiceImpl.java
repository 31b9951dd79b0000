/*
 * Manages an enterprise's customer price levels (CustomerPrice rows): paging them, enabling and
 * disabling them, choosing the default, seeding two starter levels and checking names for
 * duplicates. Disabling a level first moves every customer on that level onto a replacement level
 * and then saves the new state. Setting a default first clears the existing default flag for the
 * enterprise.
 */
package com.lordavel.smdh.modules.customer.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerPrice;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.customer.mapper.CustomerPriceMapper;
import com.lordavel.smdh.modules.customer.service.ICustomerPriceService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customerPriceService")
public class CustomerPriceServiceImpl extends ServiceImpl<CustomerPriceMapper, CustomerPrice> implements ICustomerPriceService {

    @Autowired
    @Qualifier(value = "customerService")
    private ICustomerService customerService;

    /**
     * 显示客户价格列表
     */
    @Override
    @RedisLock
    public IPage<CustomerPrice> customerPriceFindList(CustomerPrice customerPrice,IPage<CustomerPrice> page) {
        // Filters only by enterprise, so disabled rows and rows with any delFlag are included.
        QueryWrapper<CustomerPrice> qw = new QueryWrapper<>();
        qw.lambda().eq(CustomerPrice::getEnterpriseId, customerPrice.getEnterpriseId());
        return page(page, qw);
    }


    /**
     * 更改状态
     *
     * @param entity 客户价格对象
     * @return 布尔值
     */
    @Override
    @RedisLock
    @Transactional(readOnly = false)
    public Boolean changeState(Lock lock, CustomerPrice entity,Integer oldId) {
        // oldId names the stored level being changed. The entity carries the new state and, when
        // disabling, the id of the level customers move to.
        CustomerPrice result = getById(oldId);
        //判断默认
        if (null != result.getIsDefault() && 1 == result.getIsDefault()) {
            throw new BusinessException(ErrorCode.CUSTOMER_PRISE_IS_DEFAULT);
        }
        // Disabling moves every customer of this enterprise on level oldId to the level in entity
        // before the state is saved on oldId.
        if (0 == entity.getState()) {//禁用状态
            try {//若禁用，则将价格等级为oldId的会员改为entity的价格等级
                // Only customerRankId is set, so the bulk update rewrites just that column on
                // every matching customer.
                Customer customer = new Customer();
                customer.setCustomerRankId(entity.getId());
                customerService.update(customer, new QueryWrapper<Customer>().lambda()
                        .eq(Customer::getEnterpriseId, entity.getEnterpriseId())
                        .eq(Customer::getCustomerRankId, oldId));
            } catch (Exception e) {
                throw new SystemException(e);
            }
        }
        // This must come after the reassignment, because it overwrites the replacement id read
        // there. Swapping the two steps would move customers onto oldId itself.
        entity.setId(oldId);
        return updateById(entity);
    }


    /**
     * 设为默认
     *
     * @param customerPrice 客户价格对象
     * @return 布尔值
     */
    @Override
    @Transactional(readOnly = false)
    public Boolean setDefault(Lock lock, CustomerPrice customerPrice) {
        try {
            // When isDefault is 0 or null, the row is just updated with no clearing step.
            if(null != customerPrice.getIsDefault() && 1 == customerPrice.getIsDefault()) {//设为默认
                //先取消现有的默认
                UpdateWrapper<CustomerPrice> uw = new UpdateWrapper<>();
                uw.lambda().set(CustomerPrice::getIsDefault,0).
                        eq(CustomerPrice::getEnterpriseId,customerPrice.getEnterpriseId()).
                        eq(CustomerPrice::getIsDefault,1);
                // Clearing before the updateById below leaves the saved row as the only one
                // flagged 1 on this path. The empty entity means only the set clause is written.
                update(new CustomerPrice(), uw);
            }
            return updateById(customerPrice);
        } catch (Exception e) {
            throw new SystemException(e);
        }
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public String initialCustomerPrice(String enterpriseId) {
        // Seeds two enabled, undeleted levels with fixed names and numbers. The id of the first
        // one is returned as a string, read from the entity after save fills in the generated key.
        CustomerPrice price = new CustomerPrice();
        price.setEnterpriseId(enterpriseId);
        price.setName("零售价");
        price.setNumber("khjg0001");
        price.setState(1);
        price.setDelFlag("0");
        price.setCreateDate(new Date());
        price.setUpdateDate(price.getCreateDate());
        save(price);
        CustomerPrice priceTwo = new CustomerPrice();
        priceTwo.setEnterpriseId(enterpriseId);
        priceTwo.setName("批发价");
        priceTwo.setNumber("khjg0002");
        priceTwo.setState(1);
        priceTwo.setDelFlag("0");
        // The second level reuses the first one's timestamp, so both rows carry identical create
        // and update dates.
        priceTwo.setCreateDate(price.getCreateDate());
        priceTwo.setUpdateDate(price.getCreateDate());
        save(priceTwo);
        return price.getId().toString();
    }

    @Override
    public Boolean check(String enterpriseId, String oldName, String newName) {
        // Returns true when the name is already taken and false otherwise. Keeping the same name
        // while editing returns false without a query, and a null oldName (a new level) always
        // queries.
        if(oldName != null && oldName.equals(newName)){
            return false;
        }else{
            QueryWrapper<CustomerPrice> qw = new QueryWrapper<>();
            qw.lambda().eq(CustomerPrice::getEnterpriseId,enterpriseId)
                    .eq(CustomerPrice::getDelFlag,0)
                    .eq(CustomerPrice::getName,newName);
            // If another undeleted level of the enterprise already has newName, the result is
            // true. getOne throws if more than one row matches.
            if(this.getOne(qw) != null){
                return true;
            }else{
                return false;
            }
        }
    }


}
