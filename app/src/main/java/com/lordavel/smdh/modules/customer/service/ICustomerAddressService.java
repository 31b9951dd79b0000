package com.lordavel.smdh.modules.customer.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.customer.CustomerAddress;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 收货地址 服务类
 * </p>
 *
 */
public interface ICustomerAddressService extends IService<CustomerAddress> {

    /**
     * 收货人列表
     * @param iPage
     * @param customerAddress
     * @param params 搜索关键字
     * @return
     */
    IPage<CustomerAddress> customerAddressList(IPage<CustomerAddress> iPage, CustomerAddress customerAddress, Map<String, Object> params);


    /**
     * 设置默认地址
     * @param customerAddress
     */
    void setDefault(Lock lock, CustomerAddress customerAddress);

    /**
     * 保存地址
     * @param customerAddress
     */
    CustomerAddress saveAddress(Lock lock, CustomerAddress customerAddress);

    /**
     * 更新地址
     * @param customerAddress
     */
    CustomerAddress updateAddress(CustomerAddress customerAddress);


    /**
     * 取消该客户的默认地址
     * @param customerId
     */
    void cancelDefault(Integer customerId);

    /**
     * 删除地址
     * @param addressId
     * @return
     */
    boolean deleteById(Integer addressId);

    /**
     * 获取客户地址列表
     * @param customerId 客户id
     * @param type 地址类型
     * @return
     */
    List<CustomerAddress> getByCustomerId(Integer customerId, Integer type);

    /**
     * 获取客户地址列表数量
     * @param customerId 客户id
     * @param type 地址类型
     * @return
     */
    Integer getCountByCustomer(Integer customerId, Integer type);
}
