/*
 * Holds one row of a paged enterprise listing; Lombok generates the accessors for every field
 * except the service status getter, which is written by hand and derives its value from the expiry
 * time.
 */
package com.lordavel.smdh.entity.vo.enterprise.product.rtn;

import lombok.Data;

import java.util.Date;

/**
 * @Description 分页企业
 */
@Data
public class RtnEnterprisePageVo {

    /**
     * 企业id
     */
    private Integer enterpriseId;

    /**
     * 手机号
     */
    private String registerPhone;

    /**
     * 城市
     */
    private String city;

    /**
     * 企业姓名
     */
    private String enterpriseName;

    /**
     * 注册时间
     */
    private Date registerTime;

    /**
     * 最后登陆时间
     */
    private Date lastLoginTime;

    /**
     * 服务到期时间
     */
    private Date outOfTime;

    /**
     * 企业状态
     */
    private Integer enterpriseStatus;

    /**
     * 服务状态
     */
    private Integer serviceStatus = 0;

    /**
     * 获取服务状态，服务未到期时置为1
     * @return 服务状态
     */
    public Integer getServiceStatus() {
        // A null expiry, or one at or before the current clock, returns the stored value
        // unchanged, which is 0 unless a setter changed it.
        if (outOfTime != null && outOfTime.getTime()>System.currentTimeMillis()) {
            // The 1 is written into the field, so it stays on this instance for later reads.
            serviceStatus = 1;
        }
        return serviceStatus;
    }
}
