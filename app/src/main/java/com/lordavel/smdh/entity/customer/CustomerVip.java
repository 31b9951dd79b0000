/*
 * Holds a VIP level (membership card) of an enterprise. Besides the no-arg and id-only
 * constructors, it builds full new rows from a create request and partial rows from an update
 * request, stamping the operator and the current time.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.lordavel.smdh.entity.vo.customer.request.customerVip.CreateCustomerVipReq;
import com.lordavel.smdh.entity.vo.customer.request.customerVip.UpdateCustomerVipReq;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * VIP等级（会员卡）
 */
@Data
@NoArgsConstructor
public class CustomerVip implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private String name;

    private String number;

    /** 状态(1启用、0停用) */
    private Integer state;

    private Integer isDefault;

    /**
     * Deletion flag held as a String; new levels set it to "0".
     */
    private String delFlag;

    private Integer createBy;

    private Date createDate;

    private Integer updateBy;

    private Date updateDate;

    /**
     * Sets only the id; every other field stays null.
     */
    public CustomerVip(Integer id) {
        this.id = id;
    }

    /**
     * 新建：启用、非默认
     */
    public CustomerVip(CreateCustomerVipReq req) {
        this.enterpriseId = req.getEnterpriseId();
        this.name = req.getName();
        this.number = req.getNumber();
        this.state = 1;
        this.isDefault = 0;
        // delFlag is the string "0", while createBy takes the operator id and createDate the
        // current time.
        this.delFlag = "0";
        this.createBy = req.getOperatorId();
        this.createDate = new Date();
    }

    public CustomerVip(UpdateCustomerVipReq req) {
        // Sets only id, enterprise, name, number, updater and update time. State, isDefault,
        // delFlag and the creation fields stay null.
        this.id = req.getId();
        this.enterpriseId = req.getEnterpriseId();
        this.name = req.getName();
        this.number = req.getNumber();
        this.updateBy = req.getOperatorId();
        this.updateDate = new Date();
    }
}
