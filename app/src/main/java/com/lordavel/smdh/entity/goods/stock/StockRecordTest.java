package com.lordavel.smdh.entity.goods.stock;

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
 * 库存变更记录（测试表）
 */
@Data
@TableName("pf_stock_record_test")
public class StockRecordTest implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.INPUT)
    private Long id;

    private Long billsId;
    private String billsNumber;
    private Integer billsType;
    private Long commodityId;
    private String contactsType;
    private String contactsUnit;
    private BigDecimal number;
    private BigDecimal putinNumber;
    private BigDecimal putoutNumber;
    private BigDecimal price;
    private String putinLocation;
    private Long detailId;
    private String warehouseId;
    private String batchNo;
    private Date startTime;
    private Integer operationType;
    private String remarks;
    private Integer state;
    private String enterpriseId;
    private Integer createBy;
    private Date createDate;
    private Integer updateBy;
    private Date updateDate;
    private String delFlag;
}
