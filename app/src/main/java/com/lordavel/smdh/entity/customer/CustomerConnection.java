package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 客户联系人
 */
@Data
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

    /** 主联系人标记，MallPrincipal 以此名读取 */
    public Integer getAdmin() {
        return isAdmin;
    }
}
