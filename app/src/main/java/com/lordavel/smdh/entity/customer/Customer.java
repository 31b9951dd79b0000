/*
 * Holds a customer record of an enterprise with its classification, price level, membership card,
 * billing flags, status and type. It also carries eight free-form custom fields, a distribution
 * referrer, and points, credit, used credit and balance amounts. The id comes from database
 * auto-increment. Constructors build an instance from an id alone, from create or modify requests
 * by property copy, or from a mall registration request that sets only name and phone.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.entity.vo.customer.request.customer.CustomerCreateReq;
import com.lordavel.smdh.entity.vo.customer.request.customer.CustomerModifyReq;

import com.lordavel.smdh.entity.vo.mall.req.register.CustomerRegisterReq;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 客户信息表
 */
@Data
@NoArgsConstructor
public class Customer implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private String customerName;

    private String customerNumber;

    private String customerPhone;

    /**
     * Stored as given by whatever sets it; nothing in this class transforms it.
     */
    private String payPassword;

    /** 客户分类ID */
    private Long parentTypeId;

    private String affiliationRegion;

    /** 等级价Id */
    private Integer customerRankId;

    /** 会员卡ID */
    private Integer memberCardId;

    private Integer liablePersonId;

    private String mnemonicCode;

    private Integer billNone;

    private Integer billCommon;

    private Integer billDedicated;

    private String remarks;

    /** 客户状态(0启用、1停用、2待审核) */
    private Integer customerStatus;

    /** 客户类型(0：企业客户；1：个人客户) */
    private Integer customerType;

    private String custom1;

    private String custom2;

    private String custom3;

    private String custom4;

    private String custom5;

    private String custom6;

    private String custom7;

    private String custom8;

    /** 零售客户(1) */
    private Integer isRetail;

    private Integer isDistribution;

    /** 分销推荐人（客户 id） */
    private Integer referrerId;

    /** 积分 */
    private BigDecimal sumIntegral;

    /** 授信额度 */
    private BigDecimal customerCredit;

    /** 已用授信 */
    private BigDecimal usedLimit;

    /** 余额 */
    private BigDecimal customerBalance;

    private Integer version;

    private Integer createBy;

    private Date createDate;

    private Integer updateBy;

    private Date updateDate;

    /**
     * Sets only the id; every other field stays null.
     */
    public Customer(Integer id) {
        this.id = id;
    }

    public Customer(CustomerCreateReq req) {
        // Fills this new instance from the create request through SmBeanUtils.copyProperties.
        // Fields the request does not supply stay null.
        SmBeanUtils.copyProperties(this, req);
    }

    public Customer(CustomerModifyReq req) {
        SmBeanUtils.copyProperties(this, req);
    }

    /** 商城注册：名称与手机号 */
    public Customer(CustomerRegisterReq req) {
        // The request's phoneNumber goes to customerPhone. enterpriseId, status, type and all
        // amounts stay null for the caller to fill.
        this.customerName = req.getCustomerName();
        this.customerPhone = req.getPhoneNumber();
    }
}
