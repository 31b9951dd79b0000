/*
 * Maps a package sold by the platform in pf_enterprise_price, keyed by auto-increment price_id. It
 * holds a name, a price in balance units, and the SMS count or space it grants.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 平台售卖的短信包、空间包价格
 */
@Data
@TableName("pf_enterprise_price")
public class EnterprisePrice implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "price_id", type = IdType.AUTO)
    private Integer priceId;

    private Integer enterpriseId;

    private String priceName;

    /** 价格（余额） */
    private Integer price;

    /** 短信条数 */
    private Integer smsSum;

    /** 空间（G） */
    private Integer spaceSum;

    /** 类型：短信或空间 */
    private Integer type;
}
