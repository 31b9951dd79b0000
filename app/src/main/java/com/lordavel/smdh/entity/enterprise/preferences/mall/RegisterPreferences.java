/*
 * Maps the registration columns of pf_shop_setting, the same table PointPreferences uses, and
 * pairs the stored imageIds JSON text with an images list that has no column in the table.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.enterprise.preferences.mall.vo.RegisterVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * @描述：登记注册设置
 */
@TableName("pf_shop_setting")
@ApiModel("登记注册设置")
@Data
@Accessors(chain = true)
public class RegisterPreferences {
    @ApiModelProperty("id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty("企业id(连接企业用户表)")
    @TableField("enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;

    @ApiModelProperty("是否开启商城登记预约(0关闭，1开启)")
    @TableField("open_register")
    private String openRegister;

    @ApiModelProperty("企业id(前端商城按钮名称)")
    @TableField("register_button_name")
    private String registerButtonName;

    /**
     * The code is stored as text: "0" hidden, "1" shown and optional, "2" shown and required;
     * remarksStatus uses the same codes.
     */
    @ApiModelProperty("地址显示状态（0：不显示，1：显示选填，2：显示必填）")
    @TableField("address_status")
    private String addressStatus;

    @ApiModelProperty("备注显示状态（0：不显示，1：显示选填，2：显示必填）")
    @TableField("remarks_status")
    private String remarksStatus;

    @ApiModelProperty("图片集合json字符（key:(图片id):value(排序值）)")
    @TableField("image_ids")
    private String imageIds;

    /**
     * exist = false leaves this list out of MyBatis-Plus SQL, so a loaded entity has it null until
     * code sets it.
     */
    @ApiModelProperty(" 图片集合")
    @TableField(exist = false)
    private List<RegisterVo> images;
}
