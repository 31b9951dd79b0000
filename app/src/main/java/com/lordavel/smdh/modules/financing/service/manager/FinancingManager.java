/*
 * Sets up the starting finance records for an enterprise in two transactional steps, built on the
 * injected financing services. The first step creates seven fixed payment accounts. For each
 * account, the code registers it, looks up the subject for the returned id, links the account to
 * that subject and inserts it. The second step copies supplier detail rows under subjects 1123 and
 * 2202. It then opens an accounting period and a matching settle-accounts record that share the
 * same start and check dates.
 */
package com.lordavel.smdh.modules.financing.service.manager;

import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.entity.financing.FinancingAccounts;
import com.lordavel.smdh.entity.financing.FinancingDetails;
import com.lordavel.smdh.entity.financing.FinancingPeriod;
import com.lordavel.smdh.entity.financing.FinancingSettleAccounts;
import com.lordavel.smdh.entity.financing.FinancingSubject;
import com.lordavel.smdh.modules.financing.service.IFinancingAccountsService;
import com.lordavel.smdh.modules.financing.service.IFinancingCustomerDetailsService;
import com.lordavel.smdh.modules.financing.service.IFinancingDetailsService;
import com.lordavel.smdh.modules.financing.service.IFinancingPeriodService;
import com.lordavel.smdh.modules.financing.service.IFinancingSettleAccountsService;
import com.lordavel.smdh.modules.financing.service.IFinancingSubjectService;
import com.lordavel.smdh.modules.financing.service.IFinancingVoucherService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean registered under the name financingManager; each public method runs in its own
 * transaction and writes through the services below.
 */
@Service("financingManager")
public class FinancingManager {

    /**
     * Resolves subjects both by subject number and by the id returned from account registration,
     * so each account can be attached to one.
     */
    @Autowired
    @Qualifier("financingSubjectService")
    private IFinancingSubjectService subjectService;

    /**
     * Each account goes through two calls in a fixed order: initialAccounts first, then
     * accountsInsert on the same object once parentType is set.
     */
    @Autowired
    @Qualifier("financingAccountsService")
    private IFinancingAccountsService accountsService;

    @Autowired
    @Qualifier("financingCustomerDetailsService")
    private IFinancingCustomerDetailsService customerDetailsService;

    @Autowired
    @Qualifier("financingDetailsService")
    private IFinancingDetailsService detailsService;

    @Autowired
    @Qualifier("financingPeriodService")
    private IFinancingPeriodService periodService;

    @Autowired
    @Qualifier("financingSettleAccountsService")
    private IFinancingSettleAccountsService settleAccountsService;

    @Autowired
    @Qualifier("financingVoucherService")
    private IFinancingVoucherService voucherService;

    /**
     * 初始化企业财务银行账户
     *
     * @param enterpriseId
     */
    @Transactional(rollbackFor = RuntimeException.class)
    public void initial(String enterpriseId) {
        // One timestamp serves as both create and update date for all seven accounts.
        Date date = new Date();
        //微信
        String number = "100201";
        // Subject number 100201 is looked up only to set the account's parent; the same is done
        // with 100202 for the second account, while the last five accounts get no parent.
        FinancingSubject weiXinSubject = subjectService.getNumberSubject(number);
        FinancingAccounts weiXin = new FinancingAccounts();
        // A non-numeric enterpriseId throws NumberFormatException here, before any write; it is a
        // RuntimeException, so the transaction is rolled back.
        weiXin.setEnterpriseId(Integer.parseInt(enterpriseId));
        weiXin.setParent(weiXinSubject);
        weiXin.setFinancingNumber("yhzh001");
        weiXin.setOpeningBank("个人微信账户");
        weiXin.setOpeningBranch("个人微信账户");
        weiXin.setMnemonicCode("GRWXZH");
        weiXin.setIsShopping(0);
        weiXin.setAccountType(0);
        weiXin.setCreateDate(date);
        weiXin.setUpdateDate(date);
        weiXin.setDelFlag("0");
        // The id returned here is the key used to fetch this account's subject, so this call must
        // come before getOne and accountsInsert.
        String weiXinId = accountsService.initialAccounts(weiXin);
        FinancingSubject WXSubject = subjectService.getOne(weiXinId);
        // If getOne returns null for the id, this line throws a NullPointerException, which rolls
        // back the accounts already registered in this call.
        weiXin.setParentType(WXSubject.getId());
        // The same object is inserted again, now carrying the parentType taken from the subject.
        accountsService.accountsInsert(weiXin);

        //支付宝
        String zhiNumber = "100202";
        FinancingSubject zhiFuBaoSubject = subjectService.getNumberSubject(zhiNumber);
        FinancingAccounts zhiFuBao = new FinancingAccounts();
        zhiFuBao.setEnterpriseId(Integer.parseInt(enterpriseId));
        zhiFuBao.setParent(zhiFuBaoSubject);
        zhiFuBao.setFinancingNumber("yhzh002");
        zhiFuBao.setOpeningBank("个人支付宝账户");
        zhiFuBao.setOpeningBranch("个人支付宝账户");
        zhiFuBao.setMnemonicCode("GRZFBZH");
        zhiFuBao.setIsShopping(0);
        zhiFuBao.setAccountType(0);
        zhiFuBao.setCreateDate(date);
        zhiFuBao.setUpdateDate(date);
        zhiFuBao.setDelFlag("0");
        String zhiFuBaoId = accountsService.initialAccounts(zhiFuBao);
        FinancingSubject ZFBSubject = subjectService.getOne(zhiFuBaoId);
        zhiFuBao.setParentType(ZFBSubject.getId());
        accountsService.accountsInsert(zhiFuBao);

        //对公微信
        FinancingAccounts xianWeiXin = new FinancingAccounts();
        xianWeiXin.setEnterpriseId(Integer.parseInt(enterpriseId));
        xianWeiXin.setFinancingNumber("yhzh003");
        xianWeiXin.setOpeningBank("对公微信账户");
        xianWeiXin.setOpeningBranch("对公微信账户");
        xianWeiXin.setMnemonicCode("DGWXZH");
        xianWeiXin.setIsShopping(0);
        // Account types go 0, 0, 1, 2, 3, 4, 5 across yhzh001 to yhzh007, so the two personal
        // accounts share type 0.
        xianWeiXin.setAccountType(1);
        xianWeiXin.setCreateDate(date);
        xianWeiXin.setUpdateDate(date);
        xianWeiXin.setDelFlag("0");
        String xianWeiId = accountsService.initialAccounts(xianWeiXin);
        FinancingSubject xianWeiXinSubject = subjectService.getOne(xianWeiId);
        xianWeiXin.setParentType(xianWeiXinSubject.getId());
        accountsService.accountsInsert(xianWeiXin);

        //对公支付宝
        FinancingAccounts xianZhiFuBao = new FinancingAccounts();
        xianZhiFuBao.setEnterpriseId(Integer.parseInt(enterpriseId));
        xianZhiFuBao.setFinancingNumber("yhzh004");
        xianZhiFuBao.setOpeningBank("对公支付宝账户");
        xianZhiFuBao.setOpeningBranch("对公支付宝账户");
        xianZhiFuBao.setMnemonicCode("DGZFBZH");
        xianZhiFuBao.setIsShopping(0);
        xianZhiFuBao.setAccountType(2);
        xianZhiFuBao.setCreateDate(date);
        xianZhiFuBao.setUpdateDate(date);
        xianZhiFuBao.setDelFlag("0");
        String xianZhiId = accountsService.initialAccounts(xianZhiFuBao);
        FinancingSubject xianZhiFuBaoSubject = subjectService.getOne(xianZhiId);
        xianZhiFuBao.setParentType(xianZhiFuBaoSubject.getId());
        accountsService.accountsInsert(xianZhiFuBao);

        //现金
        FinancingAccounts xianJin = new FinancingAccounts();
        xianJin.setEnterpriseId(Integer.parseInt(enterpriseId));
        xianJin.setFinancingNumber("yhzh005");
        xianJin.setOpeningBank("现金账户");
        xianJin.setOpeningBranch("现金账户");
        xianJin.setMnemonicCode("XJZH");
        xianJin.setIsShopping(0);
        xianJin.setAccountType(3);
        xianJin.setCreateDate(date);
        xianJin.setUpdateDate(date);
        xianJin.setDelFlag("0");
        String xianJinId = accountsService.initialAccounts(xianJin);
        FinancingSubject xianJinSubject = subjectService.getOne(xianJinId);
        xianJin.setParentType(xianJinSubject.getId());
        accountsService.accountsInsert(xianJin);

        //平台余额
        FinancingAccounts platformBalance = new FinancingAccounts();
        platformBalance.setEnterpriseId(Integer.parseInt(enterpriseId));
        platformBalance.setFinancingNumber("yhzh006");
        platformBalance.setOpeningBank("平台余额账户");
        platformBalance.setOpeningBranch("平台余额账户");
        platformBalance.setMnemonicCode("PTYEZH");
        platformBalance.setIsShopping(0);
        // Follows the same register, look up, link and insert sequence as the accounts above, with
        // type 4.
        platformBalance.setAccountType(4);
        platformBalance.setCreateDate(date);
        platformBalance.setUpdateDate(date);
        platformBalance.setDelFlag("0");
        String platformBalanceId = accountsService.initialAccounts(platformBalance);
        FinancingSubject platformBalanceSubject = subjectService.getOne(platformBalanceId);
        platformBalance.setParentType(platformBalanceSubject.getId());
        accountsService.accountsInsert(platformBalance);

        //平台信用
        FinancingAccounts platformCredit = new FinancingAccounts();
        platformCredit.setEnterpriseId(Integer.parseInt(enterpriseId));
        platformCredit.setFinancingNumber("yhzh007");
        platformCredit.setOpeningBank("平台信用账户");
        platformCredit.setOpeningBranch("平台信用账户");
        platformCredit.setMnemonicCode("PTXYZH");
        platformCredit.setIsShopping(0);
        // The last account, yhzh007, takes type 5 and completes the fixed set of seven per
        // enterprise.
        platformCredit.setAccountType(5);
        platformCredit.setCreateDate(date);
        platformCredit.setUpdateDate(date);
        platformCredit.setDelFlag("0");
        String platformCreditId = accountsService.initialAccounts(platformCredit);
        FinancingSubject platformCreditSubject = subjectService.getOne(platformCreditId);
        platformCredit.setParentType(platformCreditSubject.getId());
        accountsService.accountsInsert(platformCredit);

    }

    /**
     * Copies supplier detail rows under two subjects, then creates one accounting period and one
     * settle-accounts record for the enterprise, all rolled back together on a RuntimeException.
     */
    @Transactional(rollbackFor = RuntimeException.class)
    public void initialFinancingDetails(String enterpriseId, String supplierId) {
        //预付账款 1123
        String payment = "1123";
        // If subject 1123 is not found, getId on null throws an exception and nothing in this
        // method is kept.
        FinancingSubject financingPayment = subjectService.getNumberSubject(payment);
        FinancingDetails paymentDetails = new FinancingDetails();
        paymentDetails.setEnterpriseId(enterpriseId);
        paymentDetails.setParentType(financingPayment.getId());
        // The supplier id is stored twice: parsed as the assist type and as the raw string, so
        // "15" becomes 15 and "15"; a non-numeric id fails here before any copy.
        paymentDetails.setAssistType(Integer.parseInt(supplierId));
        paymentDetails.setDetailsType("供应商");
        paymentDetails.setSupplierId(supplierId);
        Date date = new Date();
        paymentDetails.setCreateDate(date);
        paymentDetails.setUpdateDate(date);
        // Unlike accounts, detail rows keep enterpriseId as the string passed in and are written
        // with supplierCopy.
        detailsService.supplierCopy(paymentDetails);

        //应付账款 2202
        String payable = "2202";
        // Built the same way as the 1123 row and reusing its timestamp, so the two rows share
        // dates and differ only in parentType.
        FinancingSubject financingPayable = subjectService.getNumberSubject(payable);
        FinancingDetails payableDetails = new FinancingDetails();
        payableDetails.setEnterpriseId(enterpriseId);
        payableDetails.setParentType(financingPayable.getId());
        payableDetails.setAssistType(Integer.parseInt(supplierId));
        payableDetails.setDetailsType("供应商");
        payableDetails.setSupplierId(supplierId);
        payableDetails.setCreateDate(date);
        payableDetails.setUpdateDate(date);
        detailsService.supplierCopy(payableDetails);

        //会计周期
        Date startDate = DateUtils.firstDay(new Date());
        Date checkDate = DateUtils.lastDay(new Date());
        FinancingPeriod period = new FinancingPeriod();
        period.setEnterpriseId(Integer.parseInt(enterpriseId));
        period.setStartDate(startDate);
        period.setCheckDate(checkDate);
        // The period is written with status 1, while the settle record below gets status 0.
        period.setStatus(1);
        period.setDelFlag("0");
        period.setCreateDate(date);
        period.setUpdateDate(date);
        periodService.periodInsert(period);

        //本期结帐
        FinancingSettleAccounts settleAccount = new FinancingSettleAccounts();
        settleAccount.setEnterpriseId(Integer.parseInt(enterpriseId));
        // Year and month come from DateUtils separately rather than from startDate.
        settleAccount.setAccountingYear(DateUtils.year());
        settleAccount.setAccountingMonth(DateUtils.month());
        settleAccount.setStartDate(startDate);
        settleAccount.setCheckDate(checkDate);
        settleAccount.setStatus(0);
        settleAccount.setDelFlag("0");
        settleAccount.setCreateDate(date);
        settleAccount.setUpdateDate(date);
        // Written last, so a failure here also rolls back the supplier details and the period
        // inserted above.
        settleAccountsService.settleInsert(settleAccount);
    }

}
