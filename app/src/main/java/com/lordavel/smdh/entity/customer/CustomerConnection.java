/*
 * Holds a contact person of a customer, whose phone number and password form a login. The id is
 * auto-increment. The registration constructor makes the registrant the main contact and stores
 * the password only after ShiroEncrpty.entryptPassword has transformed it.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.entity.vo.mall.req.register.CustomerRegisterReq;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 客户联系人
 */
@Data
@NoArgsConstructor
public class CustomerConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer customerId;

    private String enterpriseId;

    private String connectionPerson;

    private String phoneNumber;

    private String password;

    /** 主联系人(1) */
    private Integer isAdmin;

    private Integer isDelete;

    private Integer delFlag;

    private String remarks;

    private Integer createBy;

    private Date createDate;

    private Integer updateBy;

    private Date updateDate;

    /** 商城注册：注册人为主联系人，手机号为账号，密码加密保存 */
    public CustomerConnection(CustomerRegisterReq req) {
        this.connectionPerson = req.getCustomerName();
        this.phoneNumber = req.getPhoneNumber();
        this.password = ShiroEncrpty.entryptPassword(req.getPassword());
        // customerId and enterpriseId are not set here and stay null until the caller assigns
        // them.
        this.isAdmin = 1;
    }

    /** 主联系人标记，MallPrincipal 以此名读取 */
    public Integer getAdmin() {
        return isAdmin;
    }
}
