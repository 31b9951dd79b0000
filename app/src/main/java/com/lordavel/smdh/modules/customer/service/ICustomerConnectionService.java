package com.lordavel.smdh.modules.customer.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.customer.CustomerConnection;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 客户联系人 服务类
 * </p>
 *
 */
public interface ICustomerConnectionService extends IService<CustomerConnection> {

    /**
     * 获取可用联系人列表
     * @param iPage
     * @param customerConnection
     * @param params 搜索关键字
     * @return
     */
    IPage<CustomerConnection> connectionList(IPage<CustomerConnection> iPage, CustomerConnection customerConnection, Map<String, Object> params);

    /**
     * 判断该号码是否已经是联系人的了
     * @param entity
     * @param newPhoneNumber
     * @return
     */
    Boolean hasConnection(CustomerConnection entity, String newPhoneNumber);

    /**
     * 根据企业ID和电话查询联系人
     *
     * @param enterpriseId 企业ID
     * @param phoneNumber  电话号码
     */
    CustomerConnection queryByEnterpriseAndPhoneNumber(String enterpriseId, String phoneNumber);

    /**
     * When admin is 0, returns a one-element list holding the connection with connectionId, or
     * null if no such row exists. For any other value, returns all connections of customerId with
     * delFlag 0. A null admin fails on unboxing.
     */
    List<CustomerConnection> mallConnectionList(Integer admin, Integer customerId, Integer connectionId);
    /**
     * 设置主联系人
     * @param connection
     */
    void setAdmin(CustomerConnection connection);

    /**
     * 创建或编辑联系人
     *
     * @param connection 联系人对象
     */
    void createOrUpdateConnection(Lock lock, CustomerConnection connection);

    /**
     * 判断该电话号码是否已是联系人
     *
     * @param enterpriseId 企业ID
     * @param phoneNumber 电话号码
     * @return 是否已存在
     */
    boolean verifyPhoneNumber(String enterpriseId, String phoneNumber);
}
