/*
 * Manages a customer's delivery addresses on MyBatis-Plus ServiceImpl. It offers a paged keyword
 * search, plus per-type listing and counting of rows whose delFlag is 0. setDefault, saveAddress
 * and updateAddress each call cancelDefault first when the incoming isDefault is 1, and that clear
 * runs inside the caller's transaction. saveAddress uses getCountByCustomer to cap a customer at
 * 20 live addresses of one type. deleteById removes only non-default rows.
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
import com.lordavel.smdh.entity.customer.CustomerAddress;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.customer.mapper.CustomerAddressMapper;
import com.lordavel.smdh.modules.customer.service.ICustomerAddressService;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 收货地址 服务实现类
 * </p>
 *
 */
@Service("customerAddressService")
public class CustomerAddressServiceImpl extends ServiceImpl<CustomerAddressMapper, CustomerAddress> implements ICustomerAddressService {

    @Autowired
    private ICustomerService customerService;

    /**
     * 收货人列表
     *
     * @param iPage
     * @param customerAddress
     * @param params 搜索关键字
     * @return
     */
    @Override
    public IPage<CustomerAddress> customerAddressList(IPage<CustomerAddress> iPage, CustomerAddress customerAddress, Map<String, Object> params) {
        QueryWrapper<CustomerAddress> qw = new QueryWrapper<>();
        // Results are limited to the customer's rows with delFlag 0 within the given enterprise,
        // so customerAddress must be non-null.
        qw.lambda()
                .eq(CustomerAddress::getCustomerId, customerAddress.getCustomerId())
                .eq(CustomerAddress::getDelFlag, 0)
                .eq(CustomerAddress::getEnterpriseId, customerAddress.getEnterpriseId());
        // params must be non-null, because size() is called first. The keyword filter applies only
        // when wd is present and non-empty.
        if (params.size()> 0 && params.get("wd")!= null && StringUtils.isNotEmpty(params.get("wd").toString())){
            // and(...) wraps the OR chain in parentheses. A match on consignee, phone, address or
            // remarks therefore still has to meet the customer, enterprise and delFlag conditions.
            qw.lambda().and(wrapper->wrapper
                    .like(CustomerAddress::getConsignee,params.get("wd"))
                    .or().like(CustomerAddress::getPhone, params.get("wd"))
                    .or().like(CustomerAddress::getShippingAddress, params.get("wd"))
                    .or().like(CustomerAddress::getRemarks, params.get("wd")));
        }
        return this.page(iPage,qw);
    }

    /**
     * 设置默认地址
     * @param customerAddress
     */
    @Override
    @Transactional
    @RedisLock
    public void setDefault(Lock lock, CustomerAddress customerAddress) {
        // The comparison unboxes the Integer, so a null isDefault throws NullPointerException.
        // Clearing before the update leaves this address as the customer's only default; a value
        // of 0 just unsets this row.
        if (1 == customerAddress.getIsDefault()) {
            //设为默认则将原来的默认地址取消
            cancelDefault(customerAddress.getCustomerId());
        }
        UpdateWrapper<CustomerAddress> wrapperDefault = new UpdateWrapper<>();
        // Only isDefault appears in the SET clause, and the row is matched by id alone.
        wrapperDefault.lambda()
                .set(CustomerAddress::getIsDefault, customerAddress.getIsDefault())
                .eq(CustomerAddress::getId, customerAddress.getId());
        this.update(new CustomerAddress(), wrapperDefault);
    }

    /**
     * 保存地址
     *
     * @param customerAddress
     */
    @Override
    @Transactional
    @RedisLock
    public CustomerAddress saveAddress(Lock lock, CustomerAddress customerAddress) {
        // The count covers live rows of this customer and type only. With 20 addresses of type 1,
        // another type-1 address is rejected, but an address of another type can still be saved.
        Integer count = getCountByCustomer(customerAddress.getCustomerId(), customerAddress.getType());
        if (count >= 20) {
            throw new BusinessException(ErrorCode.CUSTOMER_ADDRESS_COUNT);
        }
        // As in setDefault, the old default is cleared before the new row exists, and the insert
        // below then holds the only default.
        if (1 == customerAddress.getIsDefault()) {
            //设为默认则将原来的默认地址取消
            cancelDefault(customerAddress.getCustomerId());
        }
        this.save(customerAddress);
        // The argument object itself is returned, carrying whatever save wrote back into it.
        return customerAddress;
    }

    /**
     * 更新地址
     *
     * @param customerAddress
     */
    @Override
    @Transactional
    public CustomerAddress updateAddress(CustomerAddress customerAddress) {
        // Unlike saveAddress, there is no count limit here. updateById then matches on the
        // argument's id.
        if (1 == customerAddress.getIsDefault()) {
            //设为默认则将原来的默认地址取消
            cancelDefault(customerAddress.getCustomerId());
        }
        this.updateById(customerAddress);
        return customerAddress;
    }

    /**
     * 取消该客户的默认地址
     *
     * @param customerId
     */
    @Override
    public void cancelDefault(Integer customerId) {
        UpdateWrapper<CustomerAddress> wrapper = new UpdateWrapper<>();
        // isDefault is reset to 0 on every address of the customer, whatever its type or delFlag,
        // so a default is kept per customer rather than per address type. A null customerId binds
        // NULL to the equality, which matches no row in SQL.
        wrapper.lambda().set(CustomerAddress::getIsDefault, 0).eq(CustomerAddress::getCustomerId, customerId);
        this.update(new CustomerAddress(), wrapper);
    }

    /**
     * 删除地址，默认地址不删除
     *
     * @param addressId
     * @return
     */
    @Override
    public boolean deleteById(Integer addressId) {
        UpdateWrapper<CustomerAddress> wrapper = new UpdateWrapper<>();
        // The wrapper serves only as the WHERE clause. The isDefault = 0 condition makes deleting
        // the current default return false, as an unknown id does.
        wrapper.lambda().eq(CustomerAddress::getId, addressId).eq(CustomerAddress::getIsDefault, 0);
        // The result is true when at least one row was removed.
        return this.baseMapper.delete(wrapper) > 0;
    }

    /**
     * 获取客户地址列表
     *
     * @param customerId 客户id
     * @param type       地址类型
     * @return
     */
    @Override
    public List<CustomerAddress> getByCustomerId(Integer customerId, Integer type) {
        // Unlike customerAddressList, no enterprise filter is applied; rows are chosen by type and
        // customer alone.
        QueryWrapper<CustomerAddress> wrapper = new QueryWrapper<>();

        // Newest id first. As in getCountByCustomer, rows marked deleted are left out.
        wrapper.lambda()
                .eq(CustomerAddress::getType, type)
                .eq(CustomerAddress::getCustomerId, customerId)
                .eq(CustomerAddress::getDelFlag, 0)
                .orderByDesc(CustomerAddress::getId);
        // The list is not paged, so every matching row is returned.
        return this.list(wrapper);
    }

    /**
     * 获取客户地址列表数量
     *
     * @param customerId 客户id
     * @param type       地址类型
     * @return
     */
    @Override
    public Integer getCountByCustomer(Integer customerId, Integer type) {
        QueryWrapper<CustomerAddress> wrapper = new QueryWrapper<>();
        // This counts the same rows getByCustomerId lists. saveAddress compares the result against
        // 20; a null type matches nothing and counts 0.
        wrapper.lambda()
                .eq(CustomerAddress::getType, type)
                .eq(CustomerAddress::getCustomerId, customerId)
                .eq(CustomerAddress::getDelFlag, 0);
        return this.count(wrapper);
    }
}
