/*
 * Maps an enterprise's preferences in pf_enterprise_preference. Each image category has a flag for
 * keeping the high-definition image, and a further flag says whether ordering auto-saves the
 * specified price.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 企业偏好设置：各类图片是否保留高清图（"1" 保留）
 */
@Data
@NoArgsConstructor
@TableName("pf_enterprise_preference")
public class EnterprisePreference implements Serializable {

    private static final long serialVersionUID = 1L;

    private String enterpriseId;

    /** 商品主图 */
    private String goodsHeadZip;

    /** 商品详情图 */
    private String goodsDetailsZip;

    /** 商品列表图 */
    private String goodsListZip;

    /** 订单附件 */
    private String orderFileZip;

    /** 商城设置图片 */
    private String shopSettingZip;

    /** 下单自动保存指定价，1 是 */
    private Integer autoSaveSpecifiedPrice;

    /**
     * Sets only the enterprise id; every flag stays null until assigned.
     */
    public EnterprisePreference(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
