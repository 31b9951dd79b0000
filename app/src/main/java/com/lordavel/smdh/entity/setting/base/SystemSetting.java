/*
 * Stores an enterprise's system settings as one row of pf_setting_system, keyed by enterprise id,
 * with each settings section kept as a JSON text column. The enterprise constructor fills every
 * column with fastjson output of a default section object built for that id. The typed getters
 * parse the matching column back into a fresh object on each call. Callers change a section by
 * serializing it and passing the text to the string setter, because the typed getters read the
 * columns first. Equality, hashing and toString cover both the raw columns and their parsed forms.
 */
package com.lordavel.smdh.entity.setting.base;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.setting.bottom.BottomSetting;
import com.lordavel.smdh.entity.setting.sys.BillSetting;
import com.lordavel.smdh.entity.setting.sys.CompanySetting;
import com.lordavel.smdh.entity.setting.sys.CustomerSetting;
import com.lordavel.smdh.entity.setting.sys.GoodsSetting;
import com.lordavel.smdh.entity.setting.sys.InvoiceSetting;

import org.apache.commons.lang3.StringUtils;

@TableName(value = "pf_setting_system")
public class SystemSetting {
    /**
     * Primary key column enterprise_id; the enterprise constructor also passes it into every
     * default section, so each embedded JSON carries the same id.
     */
    @TableId(value = "enterprise_id")
    private String enterpriseId;
    /**
     * Each of these six columns holds the JSON of one section object; a blank value makes the
     * matching typed getter return null, except for bottom.
     */
    private String company;
    private String customer;
    private String goods;
    private String invoice;
    private String bill;
    private String bottom;

//    以下为属性转换设置
    @TableField(exist = false)
    private CompanySetting companySetting;
    /**
     * Marked exist = false, so MyBatis-Plus maps no column for these typed fields; they hold only
     * what the typed setters assign.
     */
    @TableField(exist = false)
    private CustomerSetting customerSetting;
    @TableField(exist = false)
    private GoodsSetting goodsSetting;
    @TableField(exist = false)
    private InvoiceSetting invoiceSetting;
    @TableField(exist = false)
    private BillSetting billSetting;
    @TableField(exist = false)
    private BottomSetting bottomSetting;

    /**
     * Builds a complete default row: each section is constructed with the enterprise id and
     * serialized at once, so a new enterprise's row has no blank columns. For the bottom section
     * this stores the skeleton that BottomSetting builds: three image elements and two content
     * elements of five children each.
     */
    public SystemSetting(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        company = JSONObject.toJSONString(new CompanySetting(enterpriseId));
        customer = JSONObject.toJSONString(new CustomerSetting(enterpriseId));
        goods = JSONObject.toJSONString(new GoodsSetting(enterpriseId));
        invoice = JSONObject.toJSONString(new InvoiceSetting(enterpriseId));
        bill = JSONObject.toJSONString(new BillSetting(enterpriseId));
        bottom = JSONObject.toJSONString(new BottomSetting(enterpriseId));
    }

    /**
     * Parses company into a new CompanySetting on every call, so edits to the returned object are
     * lost unless it is serialized and passed to setCompany. Null, empty or whitespace-only text,
     * such as "  ", returns null without parsing.
     */
    public CompanySetting getCompanySetting() {
        if (StringUtils.isNotBlank(company)) {
            return JSONObject.parseObject(company, CompanySetting.class);
        }
        return null;
    }

    public CustomerSetting getCustomerSetting() {
        if (StringUtils.isNotBlank(customer)) {
            return JSONObject.parseObject(customer, CustomerSetting.class);
        }
        return null;
    }

    public GoodsSetting getGoodsSetting() {
        if (StringUtils.isNotBlank(goods)) {
            return JSONObject.parseObject(goods, GoodsSetting.class);
        }
        return null;
    }

    public InvoiceSetting getInvoiceSetting() {
        if (StringUtils.isNotBlank(invoice)) {
            return JSONObject.parseObject(invoice, InvoiceSetting.class);
        }
        return null;
    }

    /**
     * Follows the company pattern: two calls return two distinct objects parsed from the same bill
     * text.
     */
    public BillSetting getBillSetting() {
        if (StringUtils.isNotBlank(bill)) {
            return JSONObject.parseObject(bill, BillSetting.class);
        }
        return null;
    }

    /**
     * Unlike the other typed getters, blank bottom text falls back to the bottomSetting field, so
     * the result is whatever setBottomSetting last assigned, or null if it was never set.
     */
    public BottomSetting getBottomSetting() {
        if (StringUtils.isNotBlank(bottom)) {
            return JSONObject.parseObject(bottom, BottomSetting.class);
        }
        return bottomSetting;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getCompany() {
        return this.company;
    }

    public String getCustomer() {
        return this.customer;
    }

    public String getGoods() {
        return this.goods;
    }

    public String getInvoice() {
        return this.invoice;
    }

    public String getBill() {
        return this.bill;
    }

    public String getBottom() {
        return this.bottom;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Replaces the stored JSON; the next getCompanySetting call parses this text, so malformed
     * text surfaces as a parse error there, not here.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    /**
     * getCompanySetting reads only the company string, so the value set here does not change what
     * it returns; serialize the object into setCompany for that.
     */
    public void setCompanySetting(CompanySetting companySetting) {
        this.companySetting = companySetting;
    }

    public void setCustomerSetting(CustomerSetting customerSetting) {
        this.customerSetting = customerSetting;
    }

    public void setGoodsSetting(GoodsSetting goodsSetting) {
        this.goodsSetting = goodsSetting;
    }

    public void setInvoiceSetting(InvoiceSetting invoiceSetting) {
        this.invoiceSetting = invoiceSetting;
    }

    public void setBillSetting(BillSetting billSetting) {
        this.billSetting = billSetting;
    }

    /**
     * This is the only typed field a getter reads, and only while bottom is blank.
     */
    public void setBottomSetting(BottomSetting bottomSetting) {
        this.bottomSetting = bottomSetting;
    }

    /**
     * Compares the seven string columns first, then every parsed section, relying on the section
     * classes' own equals. Each section check parses both objects' JSON again, so reaching the end
     * costs twelve parses, two per section.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SystemSetting)) return false;
        final SystemSetting other = (SystemSetting) o;
        // Asking the other side's canEqual keeps the check symmetric when a subclass narrows what
        // it may equal.
        if (!other.canEqual(this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$company = this.getCompany();
        final Object other$company = other.getCompany();
        if (this$company == null ? other$company != null : !this$company.equals(other$company)) return false;
        final Object this$customer = this.getCustomer();
        final Object other$customer = other.getCustomer();
        if (this$customer == null ? other$customer != null : !this$customer.equals(other$customer)) return false;
        final Object this$goods = this.getGoods();
        final Object other$goods = other.getGoods();
        if (this$goods == null ? other$goods != null : !this$goods.equals(other$goods)) return false;
        final Object this$invoice = this.getInvoice();
        final Object other$invoice = other.getInvoice();
        if (this$invoice == null ? other$invoice != null : !this$invoice.equals(other$invoice)) return false;
        final Object this$bill = this.getBill();
        final Object other$bill = other.getBill();
        if (this$bill == null ? other$bill != null : !this$bill.equals(other$bill)) return false;
        final Object this$bottom = this.getBottom();
        final Object other$bottom = other.getBottom();
        if (this$bottom == null ? other$bottom != null : !this$bottom.equals(other$bottom)) return false;
        // Once both strings have matched, the parsed objects come from identical text, so this
        // step decides only whether the section class treats two separately parsed copies as
        // equal.
        final Object this$companySetting = this.getCompanySetting();
        final Object other$companySetting = other.getCompanySetting();
        if (this$companySetting == null ? other$companySetting != null : !this$companySetting.equals(other$companySetting))
            return false;
        final Object this$customerSetting = this.getCustomerSetting();
        final Object other$customerSetting = other.getCustomerSetting();
        if (this$customerSetting == null ? other$customerSetting != null : !this$customerSetting.equals(other$customerSetting))
            return false;
        final Object this$goodsSetting = this.getGoodsSetting();
        final Object other$goodsSetting = other.getGoodsSetting();
        if (this$goodsSetting == null ? other$goodsSetting != null : !this$goodsSetting.equals(other$goodsSetting))
            return false;
        final Object this$invoiceSetting = this.getInvoiceSetting();
        final Object other$invoiceSetting = other.getInvoiceSetting();
        if (this$invoiceSetting == null ? other$invoiceSetting != null : !this$invoiceSetting.equals(other$invoiceSetting))
            return false;
        final Object this$billSetting = this.getBillSetting();
        final Object other$billSetting = other.getBillSetting();
        if (this$billSetting == null ? other$billSetting != null : !this$billSetting.equals(other$billSetting))
            return false;
        final Object this$bottomSetting = this.getBottomSetting();
        final Object other$bottomSetting = other.getBottomSetting();
        if (this$bottomSetting == null ? other$bottomSetting != null : !this$bottomSetting.equals(other$bottomSetting))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SystemSetting;
    }

    /**
     * Folds each of the thirteen values into result as result * 59 + hash, using 43 for null; for
     * example, with enterpriseId null the first step gives 1 * 59 + 43 = 102. Sections are parsed
     * again here, so the hash of a row with unchanged text stays stable only if the section
     * classes hash by content.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $company = this.getCompany();
        result = result * PRIME + ($company == null ? 43 : $company.hashCode());
        final Object $customer = this.getCustomer();
        result = result * PRIME + ($customer == null ? 43 : $customer.hashCode());
        final Object $goods = this.getGoods();
        result = result * PRIME + ($goods == null ? 43 : $goods.hashCode());
        final Object $invoice = this.getInvoice();
        result = result * PRIME + ($invoice == null ? 43 : $invoice.hashCode());
        final Object $bill = this.getBill();
        result = result * PRIME + ($bill == null ? 43 : $bill.hashCode());
        final Object $bottom = this.getBottom();
        result = result * PRIME + ($bottom == null ? 43 : $bottom.hashCode());
        final Object $companySetting = this.getCompanySetting();
        result = result * PRIME + ($companySetting == null ? 43 : $companySetting.hashCode());
        final Object $customerSetting = this.getCustomerSetting();
        result = result * PRIME + ($customerSetting == null ? 43 : $customerSetting.hashCode());
        final Object $goodsSetting = this.getGoodsSetting();
        result = result * PRIME + ($goodsSetting == null ? 43 : $goodsSetting.hashCode());
        final Object $invoiceSetting = this.getInvoiceSetting();
        result = result * PRIME + ($invoiceSetting == null ? 43 : $invoiceSetting.hashCode());
        final Object $billSetting = this.getBillSetting();
        result = result * PRIME + ($billSetting == null ? 43 : $billSetting.hashCode());
        final Object $bottomSetting = this.getBottomSetting();
        result = result * PRIME + ($bottomSetting == null ? 43 : $bottomSetting.hashCode());
        return result;
    }

    /**
     * Prints each column's JSON and then its parsed section, which parses all six columns again on
     * every call.
     */
    public String toString() {
        return "SystemSetting(enterpriseId=" + this.getEnterpriseId() + ", company=" + this.getCompany() + ", customer=" + this.getCustomer() + ", goods=" + this.getGoods() + ", invoice=" + this.getInvoice() + ", bill=" + this.getBill() + ", bottom=" + this.getBottom() + ", companySetting=" + this.getCompanySetting() + ", customerSetting=" + this.getCustomerSetting() + ", goodsSetting=" + this.getGoodsSetting() + ", invoiceSetting=" + this.getInvoiceSetting() + ", billSetting=" + this.getBillSetting() + ", bottomSetting=" + this.getBottomSetting() + ")";
    }

    /**
     * Leaves every column null, so all typed getters return null until the columns are set.
     */
    public SystemSetting() {
    }
}
