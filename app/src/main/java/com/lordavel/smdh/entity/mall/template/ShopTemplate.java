/*
 * Maps one mall template with its type, in-use and on-shelf flags, and its product and detail page
 * settings; Lombok's @Data supplies the accessors.
 */
package com.lordavel.smdh.entity.mall.template;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商城模板（PC、APP 各三套）
 */
@Data
@TableName("pf_shop_template")
public class ShopTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * enterpriseId is an Integer here, unlike the String used by most entities.
     */
    private Integer enterpriseId;

    private String name;

    /** 模板类型 */
    private Integer templateType;

    /** 是否使用 */
    private Integer isUse;

    /** 是否上架 */
    private Integer isPutaway;

    private Integer productPage;

    private Integer detailsPage;

    private Date createDate;

    private Date updateDate;
}
