/*
 * Maps one row of the pf_data_setting table through MyBatis-Plus, keyed by enterprise_id and
 * holding goods_setting and customer_setting as strings. Two more string fields, goods and
 * customer, are marked as not belonging to the table, so they travel with the object without being
 * read from or written to the row. All five fields, stored or not, take part in equals, hashCode
 * and toString, so two rows loaded from the database compare equal only if those extra fields also
 * match.
 */
package com.lordavel.smdh.entity.setting.old;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

@TableName(value = "pf_data_setting")
public class DataSetting implements Serializable {
    /**
     * The primary key is a String here, unlike the Integer enterpriseId in CustomerSettingOld, so
     * code passing an ID between the two has to convert it.
     */
    @TableId(value = "enterprise_id")
    private String enterpriseId;
    /**
     * goodsSetting and customerSetting are stored as raw text; nothing in this class parses or
     * checks their content.
     */
    @TableField(value = "goods_setting")
    private String goodsSetting;
    @TableField(value = "customer_setting")
    private String customerSetting;
    /**
     * exist = false tells MyBatis-Plus to leave goods out of inserts, updates and selects, so it
     * is null on a freshly loaded entity until it is set in code; the same holds for customer.
     */
    @TableField(exist = false)
    private String goods;
    @TableField(exist = false)
    private String customer;

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getGoodsSetting() {
        return this.goodsSetting;
    }

    public String getCustomerSetting() {
        return this.customerSetting;
    }

    public String getGoods() {
        return this.goods;
    }

    public String getCustomer() {
        return this.customer;
    }

    public void setEnterpriseId(final String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setGoodsSetting(final String goodsSetting) {
        this.goodsSetting = goodsSetting;
    }

    public void setCustomerSetting(final String customerSetting) {
        this.customerSetting = customerSetting;
    }

    public void setGoods(final String goods) {
        this.goods = goods;
    }

    public void setCustomer(final String customer) {
        this.customer = customer;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DataSetting)) {
            return false;
        }
        final DataSetting other = (DataSetting) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are compared in declaration order, stored ones first, and the first mismatch
        // returns false; null matches only null.
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        enterpriseIdChecked:
        {
            if (this$enterpriseId == null) {
                if (other$enterpriseId == null) {
                    break enterpriseIdChecked;
                }
            } else if (this$enterpriseId.equals(other$enterpriseId)) {
                break enterpriseIdChecked;
            }
            return false;
        }
        final Object this$goodsSetting = this.getGoodsSetting();
        final Object other$goodsSetting = other.getGoodsSetting();
        goodsSettingChecked:
        {
            if (this$goodsSetting == null) {
                if (other$goodsSetting == null) {
                    break goodsSettingChecked;
                }
            } else if (this$goodsSetting.equals(other$goodsSetting)) {
                break goodsSettingChecked;
            }
            return false;
        }
        final Object this$customerSetting = this.getCustomerSetting();
        final Object other$customerSetting = other.getCustomerSetting();
        customerSettingChecked:
        {
            if (this$customerSetting == null) {
                if (other$customerSetting == null) {
                    break customerSettingChecked;
                }
            } else if (this$customerSetting.equals(other$customerSetting)) {
                break customerSettingChecked;
            }
            return false;
        }
        final Object this$goods = this.getGoods();
        final Object other$goods = other.getGoods();
        goodsChecked:
        {
            if (this$goods == null) {
                if (other$goods == null) {
                    break goodsChecked;
                }
            } else if (this$goods.equals(other$goods)) {
                break goodsChecked;
            }
            return false;
        }
        // The last field returns directly instead of breaking out of a block, so its comparison is
        // the method's result.
        final Object this$customer = this.getCustomer();
        final Object other$customer = other.getCustomer();
        if (this$customer == null) {
            if (other$customer == null) {
                return true;
            }
        } else if (this$customer.equals(other$customer)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DataSetting;
    }

    /**
     * Works like the other setting classes: start at 1, then for each field multiply by 59 and add
     * its String hash, or 43 when it is null. With all five fields null the steps give 102, 6061,
     * 357642, 21100921 and finally 1244954382.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * 59 + (($enterpriseId == null) ? 43 : $enterpriseId.hashCode());
        final Object $goodsSetting = this.getGoodsSetting();
        result = result * 59 + (($goodsSetting == null) ? 43 : $goodsSetting.hashCode());
        final Object $customerSetting = this.getCustomerSetting();
        result = result * 59 + (($customerSetting == null) ? 43 : $customerSetting.hashCode());
        final Object $goods = this.getGoods();
        result = result * 59 + (($goods == null) ? 43 : $goods.hashCode());
        final Object $customer = this.getCustomer();
        result = result * 59 + (($customer == null) ? 43 : $customer.hashCode());
        return result;
    }

    /**
     * Builds the text through the getters and uses parentheses instead of the braces used by
     * Column and CustomerSettingOld; null fields print as null.
     */
    public String toString() {
        return "DataSetting(enterpriseId=" + this.getEnterpriseId() + ", goodsSetting=" + this.getGoodsSetting() + ", customerSetting=" + this.getCustomerSetting() + ", goods=" + this.getGoods() + ", customer=" + this.getCustomer() + ")";
    }
}
