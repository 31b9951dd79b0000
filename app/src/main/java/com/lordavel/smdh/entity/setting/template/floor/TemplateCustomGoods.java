/*
 * Maps custom-goods floor settings to database columns; field names differ from columns, so typeId
 * reads goods_type and labelId reads goods_label.
 */
package com.lordavel.smdh.entity.setting.template.floor;

import com.baomidou.mybatisplus.annotation.TableField;

import lombok.Data;

import java.io.Serializable;

/**
 * @Descripton 自定义商品
 **/
@Data
public class TemplateCustomGoods implements Serializable {

    @TableField("goods_number")
    private Integer goodsNumber;

    @TableField("goods_type")
    private Integer typeId;

    @TableField("goods_label")
    private Integer labelId;

    @TableField("goods_sort")
    private Integer goodSort;
}
