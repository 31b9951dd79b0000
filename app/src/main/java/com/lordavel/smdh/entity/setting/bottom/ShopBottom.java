/*
 * One row of a shop's bottom configuration, with name, content, default name, type and image id;
 * the database assigns id.
 */
package com.lordavel.smdh.entity.setting.bottom;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.util.Date;

/**
 * 商城底部配置（每个元素一行）：type 1 图片，2 分组正文，3 联系信息
 */
@Data
public class ShopBottom {

    /** 自增主键；Mongo 中的店铺底部（130）以它为文档 id */
    @TableId(type = IdType.AUTO)
    private Integer id;

    /**
     * Integer here, while the pf_shop_setting entities key on a String enterpriseId; convert
     * before matching them.
     */
    private Integer enterpriseId;

    private String bottomName;

    private String bottomContent;

    private String defaultName;

    private Integer type;

    private String imageId;

    private Date createDate;

    private Date updateDate;
}
