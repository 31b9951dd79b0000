/*
 * Serializable Lombok data class tying a bound sub-merchant number to a user ID, sub-merchant
 * type, merchant date and registration date, with every field hidden from Swagger docs.
 */
package com.lordavel.smdh.entity.umpay;

import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
public class Umpay implements Serializable {

    /**
     * subMerId is the MyBatis-Plus primary key.
     */
    @TableId
    @ApiModelProperty(hidden = true)
    private String subMerId;//绑定的子商户号
    @ApiModelProperty(hidden = true)
    private String subMerType;// 子商户类型：00=个人 01=企业
    @ApiModelProperty(hidden = true)
    private String merDate; //  商户日期
    @ApiModelProperty(hidden = true)
    private String userId; //    绑定的用户ID
    @ApiModelProperty(hidden = true)
    private String regDate; // （时间格式：yyyyMMdd）
}
