/*
 * Links one product to one menu as a smdh_product_menu row; the all-args constructor takes
 * productId then menuId, in field declaration order.
 */
package com.lordavel.smdh.entity.enterprise.product;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 产品包含的菜单
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@TableName("smdh_product_menu")
public class ProductMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer productId;

    private Integer menuId;
}
