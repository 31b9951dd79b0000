/*
 * Maps an Umpay personal account in pf_umpay_personal_account, with enterpriseId as its @TableId.
 * Because of callSuper = true, equals and hashCode also compare Umpay's inherited fields.
 */
package com.lordavel.smdh.entity.umpay.register;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.umpay.Umpay;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 联动个人账户（一个企业一个）；主键 enterpriseId，故 subMerId 在此重新声明以取代 Umpay 的 @TableId
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("pf_umpay_personal_account")
public class UmpayPersonalAccount extends Umpay {
    @TableId
    private String enterpriseId;
    private String subMerId;
    private String custName;
    private String identityCode;
    private String mobileId;
    private String merId;
    private Date createTime;
    private Date updateTime;
}
