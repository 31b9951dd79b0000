/*
 * Looks up and maintains customer contact people, treating enterprise id plus phone number as the
 * key for uniqueness. createOrUpdateConnection and verifyPhoneNumber both use
 * queryByEnterpriseAndPhoneNumber, while hasConnection runs an equivalent query but skips it when
 * the phone is unchanged. setAdmin clears isAdmin across the enterprise and then sets it on one
 * row, both in one transaction. The list methods filter by customer: one is paged with an optional
 * keyword, the other depends on the admin flag.
 */
package com.lordavel.smdh.modules.customer.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.customer.CustomerConnection;
import com.lordavel.smdh.modules.customer.mapper.CustomerConnectionMapper;
import com.lordavel.smdh.modules.customer.service.ICustomerConnectionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户联系人 服务实现类
 * </p>
 *
 */
@Service("customerConnectionService")
public class CustomerConnectionServiceImpl extends ServiceImpl<CustomerConnectionMapper, CustomerConnection> implements ICustomerConnectionService {

    /**
     * 获取可用联系人列表
     *
     * @param iPage
     * @param customerConnection
     * @param params 搜索关键字
     * @return
     */
    @Override
    public IPage<CustomerConnection> connectionList(IPage<CustomerConnection> iPage, CustomerConnection customerConnection, Map<String,Object> params) {
        QueryWrapper<CustomerConnection> wq =new QueryWrapper<>();
        // Only customerId restricts this page, so unlike mallConnectionList, rows with any delFlag
        // are included.
        wq.lambda().eq(CustomerConnection::getCustomerId, customerConnection.getCustomerId());
        // params must be non-null. Because isNotBlank is used, a wd of only spaces is ignored.
        if(params.size()> 0 && params.get("wd")!= null && StringUtils.isNotBlank(params.get("wd").toString())){
            // and(...) groups the three LIKE terms so the OR cannot widen the result past the
            // customer filter.
            wq.lambda().and(wrapper->wrapper
            .like(CustomerConnection::getPhoneNumber,params.get("wd"))
                    .or().like(CustomerConnection::getConnectionPerson, params.get("wd"))
                    .or().like(CustomerConnection::getRemarks, params.get("wd")));
        }
        return this.page(iPage,wq);
    }

    /**
     * 根据企业ID和电话查询联系人
     *
     * @param enterpriseId 企业ID
     * @param phoneNumber  电话号码
     */
    @Override
    public CustomerConnection queryByEnterpriseAndPhoneNumber(String enterpriseId, String phoneNumber) {
        QueryWrapper<CustomerConnection> qw = new QueryWrapper<>();
        qw.lambda().eq(CustomerConnection::getEnterpriseId, enterpriseId)
                .eq(CustomerConnection::getPhoneNumber, phoneNumber);
        // getOne expects at most one match. With its default arguments, MyBatis-Plus getOne throws
        // when the enterprise has several rows with this phone, and every caller below inherits
        // that.
        return this.getOne(qw);
    }

    /**
     * 判断该号码是否已经是联系人
     * @param customerConnection
     * @param phoneNumber
     * @return
     */
    @Override
    public Boolean hasConnection(CustomerConnection customerConnection, String phoneNumber) {
        // If the entity already carries this phone, no clash is reported and no query runs: an
        // entity holding phone A checked against A returns false.
        if (StringUtils.isNotBlank(customerConnection.getPhoneNumber()) && customerConnection.getPhoneNumber().equals(phoneNumber)) {
            return false;
        }
        // Otherwise any row in the enterprise with that phone counts, including rows of other
        // customers and rows with any delFlag.
        QueryWrapper<CustomerConnection> wq = new QueryWrapper<>();
        wq.lambda().eq(CustomerConnection::getEnterpriseId, customerConnection.getEnterpriseId())
                .eq(CustomerConnection::getPhoneNumber, phoneNumber);
        CustomerConnection result = this.getOne(wq);
        if (null == result) {
            //为空未重复
            return false;
        }
        return true;
    }

    /**
     * 获取联系人列表
     */
    @Override
    public List<CustomerConnection> mallConnectionList(Integer admin, Integer customerId, Integer connectionId) {
        //非管理员只返回当前联系人
        if (admin == 0) {
            // For a non-admin the list holds exactly the row for connectionId, or a single null
            // when no such row exists, and customerId is not used. A null admin fails when it is
            // unboxed in the comparison.
            List<CustomerConnection> list = new ArrayList<>();
            list.add(this.getById(connectionId));
            return list;
        }
        QueryWrapper<CustomerConnection> wrapper = new QueryWrapper<>();
        // Admins get every contact of the customer whose delFlag is 0.
        wrapper.lambda().eq(CustomerConnection::getDelFlag, 0).eq(CustomerConnection::getCustomerId, customerId);
        return this.list(wrapper);
    }

    /**
     * 设置管理员
     *
     * @param customerConnection
     */
    @Override
    @Transactional
    public void setAdmin(CustomerConnection customerConnection) {
        UpdateWrapper<CustomerConnection> uw = new UpdateWrapper<>();
        // This clears isAdmin on every contact in the enterprise, not just this customer's. After
        // the second update, this id is the only admin in the enterprise, provided it belongs
        // there.
        uw.lambda().set(CustomerConnection::getIsAdmin, 0).eq(CustomerConnection::getEnterpriseId, customerConnection.getEnterpriseId());
        this.update(new CustomerConnection(), uw);

        // A fresh entity carries only id and isAdmin, so the argument's other fields are not used
        // in this update.
        CustomerConnection connection = new CustomerConnection();
        connection.setIsAdmin(1);
        connection.setId(customerConnection.getId());
        this.updateById(connection);
    }

    /**
     * 创建或编辑联系人
     *
     * @param connection 联系人对象
     */
    @Override
    public void createOrUpdateConnection(Lock lock, CustomerConnection connection) {
        // 验证电话号码是否已存在
        CustomerConnection dbConnection = queryByEnterpriseAndPhoneNumber(connection.getEnterpriseId(), connection.getPhoneNumber());
        // Any other existing row with this phone number in the enterprise rejects the call, whether
        // creating or editing; the row being edited does not count.
        if (dbConnection != null && !Objects.equals(dbConnection.getId(), connection.getId())) {
            // Objects.equals makes a new contact with a null id clash with any existing row. For
            // example, if row 5 holds the number, editing row 5 passes, while editing row 7 or
            // creating a contact throws CONNECTION_EXIST.
            throw new BusinessException(ErrorCode.CONNECTION_EXIST);
        }
        // saveOrUpdate inserts when the id is null or no row has it, and updates otherwise.
        this.saveOrUpdate(connection);
    }

    /**
     * 判断该电话号码是否已是联系人
     *
     * @param enterpriseId 企业ID
     * @param phoneNumber  电话号码
     * @return 是否已存在
     */
    @Override
    public boolean verifyPhoneNumber(String enterpriseId, String phoneNumber) {
        // The result is true for any row with this phone in the enterprise, including the caller's
        // own row. This differs from hasConnection, which excuses an unchanged number.
        CustomerConnection connection = queryByEnterpriseAndPhoneNumber(enterpriseId, phoneNumber);
        if (connection != null) {
            return true;
        }
        return false;
    }
}
