/*
 * Maps one line of a purchase receipt: the commodity, quantities, price, money and tax figures,
 * and returned amounts. putin and warehouse are not columns and carry the header and a warehouse
 * value in memory; clone gives a field-by-field copy.
 */
package com.lordavel.smdh.entity.procurement;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 采购入库单明细（按 billsNumber 关联单头；id 取自 Redis 计数器 proPutinDetails_AutoIncrementId）
 */
@Data
@TableName("pf_procurement_putin_details")
public class ProcurementPutinDetails implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.INPUT)
    private Long id;

    private String billsNumber;
    private Long goodsId;
    private Long commodityId;
    private BigDecimal number;
    private BigDecimal putInNumber;
    private BigDecimal price;
    private BigDecimal money;
    private BigDecimal taxRate;
    private BigDecimal taxAmount;
    private BigDecimal taxMoney;
    private Integer detailState;
    private BigDecimal returnNumber;
    private BigDecimal returnAmount;
    private String remarks;

    /**
     * Not written by MyBatis-Plus, so it stays null after loading unless code attaches the header.
     */
    @TableField(exist = false)
    private ProcurementPutin putin;

    @TableField(exist = false)
    private String warehouse;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private String delFlag;

    @Override
    public ProcurementPutinDetails clone() {
        try {
            // Shallow copy: String and BigDecimal fields cannot change in place, so each copy
            // keeps its own values, but putin is the same object in both.
            return (ProcurementPutinDetails) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not reached; it only turns the
            // checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
