/*
 * Maps one item placed on a template floor; a single row shape covers goods, activity, category
 * and image entries, told apart by type.
 */
package com.lordavel.smdh.entity.mall.template;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城模板楼层关联的商品、活动、分类与图片（settingId 为楼层 id）
 */
@Data
@TableName("pf_shop_template_setting_goods")
public class ShopTemplateSettingGoods implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String enterpriseId;

    /**
     * templateId and settingId are Long here, while ShopTemplate and ShopTemplateSetting use
     * Integer ids, so values must be converted before comparing them.
     */
    private Long templateId;

    private Long settingId;

    private Integer type;

    private String imageUrl;

    private String linkUrl;

    private Long goodsId;

    private Long activityId;

    private Long goodsTypeId;

    private Integer sort;
}
