/*
 * Maps a shop template in pf_shop_template with owner, in-use flag and type, binding is_use and
 * template_type to renamed fields. The viewpager and floor lists are exist = false, so
 * MyBatis-Plus neither reads nor writes them; they stay null until code fills them.
 */
package com.lordavel.smdh.entity.setting.template;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 商城模板（与 ShopTemplate 同表）：type 1 PC，2 移动端
 */
@Data
@TableName("pf_shop_template")
public class Template implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String enterpriseId;

    @TableField("is_use")
    private Integer templateUse;

    @TableField("template_type")
    private Integer type;

    @TableField(exist = false)
    private List<TemplateImage> viewpager;

    @TableField(exist = false)
    private List<TemplateFloor> floor;
}
