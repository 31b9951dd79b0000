/*
 * Maps one floor of a template: a display name with its default, visibility, order, goods count
 * and image height.
 */
package com.lordavel.smdh.entity.mall.template;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商城模板楼层设置
 */
@Data
@TableName("pf_shop_template_setting")
public class ShopTemplateSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer enterpriseId;

    /**
     * templateId holds the id of the ShopTemplate this floor belongs to; both are Integer.
     */
    private Integer templateId;

    private String name;

    private String defaultName;

    /** 1 显示 */
    private Integer showHide;

    private Integer sort;

    private Integer sign;

    /** 商品数量 */
    private Integer goodsNumber;

    private Integer imageHeight;

    private Date createDate;

    private Date updateDate;
}
