/*
 * Response object that adds usage counts, storage, SMS, balance and company contact details to the
 * inherited page view. Equality ignores inherited fields because callSuper is false.
 */
package com.lordavel.smdh.entity.vo.enterprise.product.rtn;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class RtnEnterpriseInfoVo extends RtnEnterprisePageVo {
    /**
     * The counters start at zero, while the Long and BigDecimal fields start null.
     */
    private Integer totalGoods = 0;
    private Integer totalUser = 0;
    private Integer sevenDayUser = 0;
    private Integer totalOrder = 0;
    private Integer sevenDayOrder = 0;
    private Long useSpace;
    private Long totalSpace;
    private Long useSms;
    private Long totalSms;
    private BigDecimal balance;


    private long remainSpace;

    private String companyTrade;    // 所涉及行业
    private String companyAddress;  // 公司地址
    private String companyEmail;    // 公司邮箱
    private String companyFax;      // 公司传真
    private String companyContact;  // 联系人
    private String companyPhone;    // 联系人手机号
    private String companyIntroduce;// 公司简介


    // Remaining space in MB, computed from the byte totals
    public long getRemainSpace(){
        // Integer division truncates, so 3145728 total and 1048576 used gives 2; unboxing a null
        // total or used value throws NullPointerException.
        return (totalSpace - useSpace)/1024/1024;
    }

}
