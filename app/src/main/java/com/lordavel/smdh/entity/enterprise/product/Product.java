/*
 * Maps a product row of the smdh_product table as a MyBatis-Plus active-record entity, and also
 * carries purchase and display data that is never saved. Fields marked exist = false, such as
 * enterpriseId, day, totalSb, menuIdList and menuList, live only in memory. getProductMenuList
 * turns the attached menu list into product-to-menu link records keyed by this product's id. The
 * ReqBuyProductVo constructor builds the minimal product needed to record a purchase.
 */
package com.lordavel.smdh.entity.enterprise.product;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.lordavel.smdh.entity.enterprise.permission.EnterpriseProduct;
import com.lordavel.smdh.entity.vo.enterprise.product.req.ReqBuyProductVo;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Lombok adds getters and setters, and chain = true makes each setter return this. Equality leaves
 * out the Model superclass state.
 */
@TableName("smdh_product")
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@NoArgsConstructor
public class Product extends Model<Product> {
    
    private static final long serialVersionUID = 1L;
    
   /**
    * IdType.AUTO leaves id generation to the database's auto-increment column, so id stays null
    * until the row is inserted.
    */
   @TableId(type = IdType.AUTO)
    private Integer id;

    /**
     * 产品名称
     */
   @TableField("product_name")
    private String productName;
    /**
     * 类型名称
     */
   @TableField(exist = false)
   private String typeName;

    /**
     * 页头
     */
    private String head;

    /**
     * 内容简介
     */
    private String info;
    
    /**
     * 内容简介（分条）
     */
   @TableField(exist = false)
   private List<String> infoList;

    /**
     * 产品类型
     */
   @TableField("type_id")
    private Integer typeId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 是否开放
     */
    private Integer open;
    /**
     * 是否上架
     */
   private Integer putaway;
    /**
     * 价格类型
     */
   @TableField("price_type")
    private Integer priceType;
    /**
     * 企业id
     */
   @TableField(exist = false)
    private Integer enterpriseId;
    /**
     * 天数
     */
   @TableField(exist = false)
    private Integer day;
    /**
     * 价格，免费产品为零
     */
    @NotNull(message = "价格不能为空，免费产品请输入0")
    private Integer sb;
    /**
     * 产品结束使用时间
     */
    @TableField(exist = false)
   private Date endTime;
  
    /**
     * 总价
     */
   @TableField(exist = false)
    private Integer totalSb;
    
    /**
     * 时间名称
     */
    @TableField(exist = false)
    private String monthName;
    /**
     * 排序
     */
    private Integer sort;
    
    /**
     * 修改时间
     */
    @TableField("update_time")
    private Date updateTime;
    /**
     * 菜单id
     */
   @TableField(exist = false)
    private List<Integer> menuIdList;
    /**
     * 菜单列表
     */
   @TableField(exist = false)
    private List<Menu> menuList =Lists.newArrayList();
    
    /**
     * 企业产品
     */
    @TableField(exist = false)
    private EnterpriseProduct enterpriseProduct;

    /**
     * 产品与菜单映射
     */
    public List<ProductMenu> getProductMenuList(){
        // Each call builds a fresh list from menuList. With the default empty menuList the result
        // is empty, and three menus give three links. Every link pairs this.id with one menu id,
        // so call it once id is set, after insert for a new product.
        List<ProductMenu> productMenuList = new ArrayList<>();
        for (Menu menu : this.menuList) {
            ProductMenu productMenu = new ProductMenu(this.id, menu.getId());
            productMenuList.add(productMenu);
        }
        return productMenuList;
    }
    @Override
    protected Serializable pkVal() {
        return null;
    }

    /**
     * 获取购买资源需要的最基本数据
     */
    public Product(ReqBuyProductVo vo) {
        // Only the purchase fields are copied: id, name, enterprise, price type, day count, unit
        // price, total and time label. Other fields stay null and menuList stays empty.
        this.id = vo.getProductId();
        this.productName=vo.getProductName();
        this.enterpriseId=vo.getEnterpriseId();
        this.priceType = vo.getPriceType();
        this.day = vo.getDay();
        this.sb = vo.getSb();
        this.totalSb = vo.getTotalSb();
        this.monthName=vo.getMonthName();
        
    }

    
}
