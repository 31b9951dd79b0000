package com.lordavel.smdh.entity.enterprise.product;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 产品包含的菜单
 */
@Data
@TableName("smdh_product_menu")
public class ProductMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer productId;

    private Integer menuId;
}
