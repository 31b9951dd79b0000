/*
 * Maps one row of the pf_shop_setting table to a mall's second-level domain, name, introduction
 * and logo settings, with Lombok generating accessors and MyBatis-Plus handling persistence; the
 * last two fields are not columns and only carry logo data alongside the row.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.image.ImageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each setter return this, so calls can be strung together, and equals and
 * hashCode compare every field, the two non-column ones included.
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode


@TableName("pf_shop_setting")
@ApiModel("二级域名相关设置")
public class SecondLevelDomain {

    @ApiModelProperty("id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * JsonIgnore keeps this out of JSON in both directions, so the enterprise link is neither sent
     * to clients nor taken from request bodies.
     */
    @ApiModelProperty("企业id(连接企业用户表)")
    @TableField("enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;

    @ApiModelProperty("二级域名地址")
    @TableField("second_domain")
    private String secondDomain;


    @ApiModelProperty("商城名称")
    @TableField("shop_name")
    private String shopName;

    @ApiModelProperty("商城介绍")
    @TableField("shop_introduce")
    private String shopIntroduce;

    @ApiModelProperty("LOGO图片id")
    @TableField("image_id")
    private Long imageId;


    @ApiModelProperty("logo临时图片id")
    @TableField(exist = false)
    private Long attachmentId;

    @ApiModelProperty("图片实体")
    @TableField(exist = false)
    private ImageInfo imageInfo;
}
