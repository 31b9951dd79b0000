/*
 * Maps one row of the pf_shop_setting table to an object through MyBatis-Plus, with each field
 * bound to the column named in its TableField annotation. Lombok generates the accessors, and the
 * chained setters return the same instance, so several values can be set in one expression. The
 * enterprise id is marked JsonIgnore, so Jackson leaves it out of JSON output and does not fill it
 * from request bodies; code must set it.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Most yes/no and option codes are held as strings, while goodsSort and type are Integer, so
 * comparisons must use the matching type.
 */
@TableName("pf_shop_setting")
@Data
@Accessors(chain = true)
@ApiModel("商品相关设置")
public class MallGoodsPreferences {

    /**
     * With IdType.AUTO the database assigns the key on insert, so leave it null for new rows.
     */
    @ApiModelProperty("id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /**
     * 企业id
     */
    @ApiModelProperty("企业id(连接企业用户表)")
    @TableField(value = "enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;

    @ApiModelProperty("商城商品下拉刷新排序（0：否，1：是）")
    @TableField(value = "goods_sort")
    private Integer goodsSort;

    @ApiModelProperty("商品是否显示规格数量（0：否，1：是）")
    @TableField(value = "specification_quantity")
    private String specificationQuantity;

    /**
     * Rows for several settings pages can share this table, and this code tells which page a row
     * belongs to.
     */
    @ApiModelProperty("商品全局设置页面类型（1：商城设置，2:积分设置，3：消息提醒，4：二级域名，5：登记设置）")
    @TableField(value = "type")
    private Integer type;

    @ApiModelProperty("商城购买数量是否允许小数（1是、0否）")
    @TableField(value = "shop_buy_decimal")
    private String shopBuyDecimal;

    @ApiModelProperty("商品详情推荐分类id")
    @TableField(value = "goods_details_type")
    private String goodsDetailsType;

    @ApiModelProperty("商品详情推荐标签")
    @TableField(value = "goods_details_label")
    private String goodsDetailsLabel;

    @ApiModelProperty("商品详情推荐排序(1人气、2销量、3最新、4价格由低到高、5价格由高到低)")
    @TableField(value = "goods_details_sort")
    private String goodsDetailsSort;

    @ApiModelProperty("商品规格显示（1单规格、2多规格）")
    @TableField(value = "goods_specification")
    private String goodsSpecification;

    /**
     * By its description, 0 here means show and 1 means hide, the reverse of goodsSort and
     * specificationQuantity.
     */
    @ApiModelProperty("是否显示销量(0:显示，1：不显示)")
    @TableField(value = "sales_volume")
    private String salesVolume;

    @ApiModelProperty("是否显示库存(0:销售库存/1:实际库存)")
    @TableField(value = "stock")
    private String stock;

    @ApiModelProperty("商品是否显示（货号/条形码）（0不显示 1货号、2条形码、3货号/条形码")
    @TableField(value = "item_no_code")
    private String itemNoCode;

    @ApiModelProperty("是否显示标签(0:显示，1：不显示)")
    @TableField(value = "label")
    private String label;

    @ApiModelProperty("商品详情推荐分类name")
    @TableField(value = "goods_details_name")
    private String goodsDetailsName;

    @ApiModelProperty("商品价格设置（1登录后可见、2显示阶梯价）")
    @TableField(value = "price_setting")
    private String priceSetting;

    @ApiModelProperty("购物车推荐商品分类Id")
    @TableField(value = "shop_trolley_type")
    private String shopTrolleyType;

    @ApiModelProperty("购物车推荐商品标签")
    @TableField(value = "shop_trolley_label")
    private String shopTrolleyLabel;

    @ApiModelProperty("购物车推荐商品排序(1人气、2销量、3最新、4价格由低到高、5价格由高到低)")
    @TableField(value = "shop_trolley_sort")
    private String shopTrolleySort;

    @ApiModelProperty("购物车推荐商品分类name")
    @TableField(value = "shop_trolley_name")
    private String shopTrolleyName;



}
