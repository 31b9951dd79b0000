/*
 * Maps an outlet's login account, status and audit result to pf_outlets_base; outletCommunicateId
 * points to the OutletAudit row for a pending information change.
 */
package com.lordavel.smdh.entity.outlets.wyeth;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店（终端）基础信息：登录账号、密码、状态与审核状态
 */
@Data
@TableName("pf_outlets_base")
public class OutletsBase implements Serializable {

    /**
     * Auto-increment key filled by the database on insert, so it is null on a new object until
     * then.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "登录账号")
    private String loginNumber;

    @ApiModelProperty(value = "登录密码（16位盐 + 哈希）")
    private String password;

    /**
     * Both status fields are Integers here, whereas OutletAudit keeps its approval status as a
     * String.
     */
    @ApiModelProperty(value = "门店状态(0启用、1停用)")
    private Integer outletsStatus;

    @ApiModelProperty(value = "门店审核状态(-1审核不通过、0未审核、2审核通过)")
    private Integer outletsAudit;

    @ApiModelProperty(value = "审核说明")
    private String auditExplain;

    @ApiModelProperty(value = "门店信息修改的审核记录id")
    private String outletCommunicateId;
}
