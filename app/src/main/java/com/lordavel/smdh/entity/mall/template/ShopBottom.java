package com.lordavel.smdh.entity.mall.template;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商城底部导航（每个元素一行）：type 1 图片，2 分组正文，3 联系信息
 */
@Data
@TableName("pf_shop_bottom")
public class ShopBottom implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer enterpriseId;

    private String bottomName;

    private String bottomContent;

    private String defaultName;

    private Integer type;

    private Date createDate;

    private Date updateDate;
}
