/*
 * Applies the ledger side effects of creating, editing or deleting procurement bills and their
 * payment records for one supplier in one enterprise. A flag on each method turns an addition into
 * a subtraction when data is deleted. The supplier id, operator, timestamp and enterprise id are
 * set once at construction and then filter every query and stamp every write. Payment handling
 * runs in stages: updateProcurementData changes the settled bill and the enterprise supplier debt,
 * and createCapitalAndUpdateAccount records the matching fund movement. Attachment handling
 * deletes bill attachments that are no longer kept and promotes temporary uploads to bill
 * attachments.
 */
package com.lordavel.smdh.modules.procurement.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.components.core.utils.time.SpringBootBeansUtil;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.financing.FinancingAccounts;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.procurement.FundPaymentHistory;
import com.lordavel.smdh.entity.procurement.ProcurementPutin;
import com.lordavel.smdh.entity.procurement.ProcurementPutout;
import com.lordavel.smdh.entity.report.ReportEnterpriseHistory;
import com.lordavel.smdh.entity.report.ReportSupplierHistory;
import com.lordavel.smdh.entity.supplier.Supplier;
import com.lordavel.smdh.modules.attachment.service.IBillAttachmentService;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.capital.service.ICapitalDetailsService;
import com.lordavel.smdh.modules.financing.service.IFinancingAccountsService;
import com.lordavel.smdh.modules.payment.capital.CapitalManager;
import com.lordavel.smdh.modules.payment.capital.bean.AbstractCapitalBean;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutoutService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;
import com.lordavel.smdh.modules.report.service.IReportSupplierHistoryService;
import com.lordavel.smdh.modules.supplier.service.ISupplierService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring registers this class as a component, but the per-operation context fields below are only
 * filled by the four-argument constructor, so each operation needs its own instance.
 */
@Component
public class ProcurementDataUpdateMgr {
    @Autowired
    private ISupplierService supplierService;

    @Autowired
    private IReportSupplierHistoryService reportSupplierHistoryService;

    @Autowired
    private IReportEnterpriseHistoryService reportEnterpriseHistoryService;

    @Autowired
    private IBillAttachmentService billAttachmentService;

    @Autowired
    private ITempAttachmentService tempAttachmentService;

    @Autowired
    private IProcurementPutinService procurementPutinService;

    @Autowired
    private IProcurementPutoutService procurementPutoutService;

    @Autowired
    CapitalManager capitalManager;

    @Autowired
    ICapitalDetailsService capitalDetailsService;
    @Autowired
    IFinancingAccountsService financingAccountsService;
    /**
     * Per-operation context: every query below filters on enterpriseId (and on supplierId where it
     * applies), and updateBy and updateDate are written onto every entity this class saves.
     */
    private Long supplierId;
    private String updateBy;
    private Date updateDate;
    private String enterpriseId;

    public ProcurementDataUpdateMgr(Long supplierId,String updateBy,Date updateDate,String enterpriseId){
        supplierService = SpringBootBeansUtil.getBean(ISupplierService.class);
        reportSupplierHistoryService = SpringBootBeansUtil.getBean(IReportSupplierHistoryService.class);
        reportEnterpriseHistoryService = SpringBootBeansUtil.getBean(IReportEnterpriseHistoryService.class);
        billAttachmentService = SpringBootBeansUtil.getBean(IBillAttachmentService.class);
        tempAttachmentService = SpringBootBeansUtil.getBean(ITempAttachmentService.class);
        procurementPutinService = SpringBootBeansUtil.getBean(IProcurementPutinService.class);
        procurementPutoutService = SpringBootBeansUtil.getBean(IProcurementPutoutService.class);
        capitalManager = SpringBootBeansUtil.getBean(CapitalManager.class);
        capitalDetailsService = SpringBootBeansUtil.getBean(ICapitalDetailsService.class);
        financingAccountsService = SpringBootBeansUtil.getBean(IFinancingAccountsService.class);
        this.supplierId = supplierId;
        this.updateBy = updateBy;
        this.updateDate = updateDate;
        this.enterpriseId = enterpriseId;
    }

    /**
     * Leaves supplierId, updateBy, updateDate and enterpriseId null, so the query methods would
     * then filter on null values.
     */
    public ProcurementDataUpdateMgr(){

    }

    /**
     * 修改供应商累计数据
     * @param purchasePutinMoney 采购金额
     * @param purchaseReturnMoney 采购退货金额
     * @param totalPlainInvoiceMoney 累计普票金额
     * @param totalSpecialInvoiceMoney 累计专票金额
     * @param totalMakePlainMoney 已制普票金额
     * @param totalMakeSpecialMoney 已制专票金额
     * @param totalStandardTaxMoney 累计按标准税率征收消费税
     * @param isDelete 若是删除，true：累计下，false：累加上
     */
    protected void updateSupplierSum(BigDecimal purchasePutinMoney,
                                     BigDecimal purchaseReturnMoney,
                                     BigDecimal totalPlainInvoiceMoney,
                                     BigDecimal totalSpecialInvoiceMoney,
                                     BigDecimal totalMakePlainMoney,
                                     BigDecimal totalMakeSpecialMoney,
                                     BigDecimal totalStandardTaxMoney,
                                     boolean isDelete){
        // Matches only the undeleted supplier (delFlag 0) that has this id within this enterprise.
        QueryWrapper<Supplier> qw = new QueryWrapper<>();
        qw.lambda()
                .eq(Supplier::getEnterpriseId,enterpriseId)
                .eq(Supplier::getId,supplierId)
                .eq(Supplier::getDelFlag,0);
        System.out.println(enterpriseId+"-"+supplierId+"-"+supplierService);
        // If no row matches, getOne returns null and the setter on the next line throws a
        // NullPointerException.
        Supplier supplier = supplierService.getOne(qw);
        supplier.setUpdateBy(updateBy);
        supplier.setUpdateDate(updateDate);
        // Each non-null amount adds one bill to its counter and adds the amount to its total, or
        // reverses both when isDelete is true. A null argument leaves that counter untouched. For
        // example, purchasePutinMoney 200 with isDelete false raises the count by 1 and the money
        // by 200, and the same call with isDelete true lowers both.
        if (purchasePutinMoney != null){
            // 修改采购笔数、采购金额
            supplier.setPurchasePutinNum(
                    supplier.getPurchasePutinNum() + (isDelete ?-1:1) );
            supplier.setPurchasePutinMoney(
                    supplier.getPurchasePutinMoney().add(isDelete?purchasePutinMoney.negate():purchasePutinMoney));
        }
        if (purchaseReturnMoney != null){
            // 修改采购退货数量、采购退货金额
            supplier.setPurchaseReturnNum(
                    supplier.getPurchaseReturnNum()+(isDelete?-1:1) );
            supplier.setPurchaseReturnMoney(
                    supplier.getPurchaseReturnMoney().add(isDelete?purchaseReturnMoney.negate():purchaseReturnMoney));
        }
        if (totalPlainInvoiceMoney != null){
            // 修改累计普票张数，累计普票金额
            supplier.setTotalPlainInvoiceNum(
                    supplier.getTotalPlainInvoiceNum() + (isDelete?-1:1));
            supplier.setTotalPlainInvoiceMoney(
                    supplier.getTotalPlainInvoiceMoney().add(isDelete?totalPlainInvoiceMoney.negate():totalPlainInvoiceMoney));
        }
        if (totalSpecialInvoiceMoney != null){
            // 修改累计专票张数，累计专票金额
            supplier.setTotalSpecialInvoiceNum(
                    supplier.getTotalSpecialInvoiceNum() + (isDelete?-1:1));
            supplier.setTotalSpecialInvoiceMoney(
                    supplier.getTotalSpecialInvoiceMoney().add(isDelete?totalSpecialInvoiceMoney.negate():totalSpecialInvoiceMoney));
        }
        // The two "made invoice" totals change only the money and have no count to adjust.
        if (totalMakePlainMoney != null){
            // 修改已制普票金额
            supplier.setTotalMakePlainMoney(
                    supplier.getTotalMakePlainMoney().add(isDelete?totalMakePlainMoney.negate():totalMakePlainMoney));
        }
        if (totalMakeSpecialMoney != null){
            // 修改已制专票金额
            supplier.setTotalMakeSpecialMoney(
                    supplier.getTotalMakeSpecialMoney().add(isDelete?totalMakeSpecialMoney.negate():totalMakeSpecialMoney));
        }
        if (totalStandardTaxMoney != null){
            // 修改累计依标准征收的消费税
            supplier.setTotalStandardTaxMoney(
                    supplier.getTotalStandardTaxMoney().add(isDelete?totalStandardTaxMoney.negate():totalStandardTaxMoney));
        }
        // 修改数据库
        supplierService.updateById(supplier);
    }

    /**
    * 更新采购统计表
    * @param invoiceType  发票类型
    * @param returnAmount 采购退货需要
    * @param billsMoney 订单金额
    * @param isDelete 删除标识
    * @param isPutout 采购退货标识
    */
    protected void updateSupplierPurchase(Integer invoiceType, BigDecimal returnAmount, BigDecimal billsMoney,boolean isDelete,boolean isPutout){
        // Reads the supplier's report row by enterprise and supplier, and the update below writes
        // it back using the same condition rather than by id.
        ReportSupplierHistory reportSupplierHistory = reportSupplierHistoryService.getOne(new QueryWrapper<ReportSupplierHistory>()
                .lambda()
                .eq(ReportSupplierHistory::getEnterpriseId,enterpriseId)
                .eq(ReportSupplierHistory::getSupplierId,supplierId));
        //汇报统计表的时间根据数据操作而变更
        reportSupplierHistory.setUpdateDate(updateDate);
        // Only the amount that matches the bill kind is read: returnAmount for a purchase return
        // and billsMoney for a purchase. The other amount may be null.
        if(isPutout){//采购退货，采购退货金额等于采购退货金额+退货金额
            reportSupplierHistory.setPurchaseRefunds(reportSupplierHistory.getPurchaseRefunds().add(isDelete?returnAmount.negate():returnAmount));
        }else {//采购，采购金额等于采购金额+订单金额
            reportSupplierHistory.setTotalPurchase(reportSupplierHistory.getTotalPurchase().add(isDelete?billsMoney.negate():billsMoney));
            // Besides the purchase total, invoice type 1 also adds to the plain-invoice total and
            // type 2 to the special-invoice total. Any other type changes only the purchase total.
            // A null invoiceType fails on unboxing here.
            if (invoiceType == 1){//普票，普票金额等于普票金额+订单金额
                reportSupplierHistory.setPurchaseCommonInvoices(reportSupplierHistory.getPurchaseCommonInvoices().add(isDelete?billsMoney.negate():billsMoney));
            }else if (invoiceType == 2){//专票，专票金额等于专票金额+订单金额
                reportSupplierHistory.setPurchaseSpecialInvoices(reportSupplierHistory.getPurchaseSpecialInvoices().add(isDelete?billsMoney.negate():billsMoney));
            }
        }
        reportSupplierHistoryService.update(reportSupplierHistory,new QueryWrapper<ReportSupplierHistory>()
                .lambda()
                .eq(ReportSupplierHistory::getEnterpriseId,enterpriseId)
                .eq(ReportSupplierHistory::getSupplierId,supplierId));
    }

    /**
     * 更新企业报表
     * 超付采购退货不计入供应商欠供应商款，为负数时则供应商欠供应商款增加此负数金额出库单未计算
     * @param unsettledMoney
     * @param isDelete
     */
    protected void updateReportEnterpriseHistory(BigDecimal unsettledMoney, boolean isDelete){
        //供应商欠货款数额增加，等于新的货款+原来的货款
        ReportEnterpriseHistory reportEnterpriseHistory = reportEnterpriseHistoryService.getOne(new QueryWrapper<ReportEnterpriseHistory>()
                .lambda()
                .eq(ReportEnterpriseHistory::getEnterpriseId,enterpriseId));
        // Adds unsettledMoney to the supplier debt, or subtracts it when isDelete is true. For
        // example, a debt of 500 with unsettledMoney 120 becomes 620, or 380 on delete.
        reportEnterpriseHistory.setSupplierDebt(reportEnterpriseHistory.getSupplierDebt().add(isDelete?unsettledMoney.negate():unsettledMoney));
        reportEnterpriseHistory.setUpdateDate(updateDate);
        reportEnterpriseHistoryService.update(reportEnterpriseHistory,new QueryWrapper<ReportEnterpriseHistory>()
                .lambda()
                .eq(ReportEnterpriseHistory::getEnterpriseId,enterpriseId)
        );
    }

    /**
    * 处理附件
    * @param tempAttachmentList 临时附件List
    * @param billAttachmentList 单据附件List
    * @param billId 单据id
    * @param billType 单据类型
    */
    protected void createAndUpdateAttachment(List<TempAttachment> tempAttachmentList, List<BillAttachment> billAttachmentList, Long billId,Integer billType){
        // Deletion runs only when the caller passes a non-empty list of attachments to keep. A
        // null or empty list removes nothing, even if the bill has stored attachments.
        if (billAttachmentList != null && billAttachmentList.size() > 0){//附件删除
           List<BillAttachment> oldBillAttachmentList =
                    billAttachmentService.listBillAttachmentByBillId(enterpriseId,billId,billType);
           if (oldBillAttachmentList != null && oldBillAttachmentList.size() > 0){
               // Any stored attachment whose attachmentId is not in this kept set is deleted. For
               // example, with stored ids {1,2,3} and kept ids {1,3}, only attachment 2 is
               // removed.
               Set<Long> billAttachmentIds =
                       billAttachmentList.stream().map(BillAttachment::getAttachmentId).collect(Collectors.toSet());
               List<BillAttachment> deleteBillAttachment = oldBillAttachmentList
                       .stream()
                       .filter(i -> !billAttachmentIds.contains(i.getAttachmentId()))
                       .collect(Collectors.toList());
               if (deleteBillAttachment != null && deleteBillAttachment.size() > 0){
                   deleteBillAttachment.forEach(item -> {
                       // Stamps the enterprise, operator and time on the attached image record
                       // before the delete call so that delBillAttachment receives them.
                       if (item.getImageInfo() != null){
                           item.getImageInfo().setEnterpriseId(enterpriseId);
                           item.getImageInfo().setUpdateBy(updateBy);
                           item.getImageInfo().setUpdateDate(updateDate);
                       }
                       billAttachmentService.delBillAttachment(item);
                   });
               }
           }
        }
        // Each temporary upload is converted into a permanent bill attachment, and its temporary
        // row is then removed so it is not promoted twice.
        if (tempAttachmentList != null && tempAttachmentList.size() > 0){
            tempAttachmentList.forEach(item -> {
                TempAttachment tempAttachment = tempAttachmentService.getById(item.getAttachmentId());
                // Entries whose temporary row no longer exists are skipped without error.
                if (tempAttachment != null){//临时附件存在
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setCreateBy(updateBy);
                    imageInfo.setCreateDate(updateDate);
                    imageInfo.setEnterpriseId(enterpriseId);
                    // Every promoted attachment is tagged with the fixed type "pf_bill_attachment"
                    // and the module "orderAttachment".
                    packImg(imageInfo,"pf_bill_attachment","orderAttachment",
                            tempAttachment);
                    billAttachmentService.createBillAttachment(updateBy,
                            tempAttachment.getImgStyle(),
                            billId,
                            billType,
                            imageInfo
                    );
                    //删除临时附件表
                    tempAttachmentService.remove(new QueryWrapper<TempAttachment>()
                            .lambda()
                                    .eq(TempAttachment::getAttachmentId,tempAttachment.getAttachmentId()));
                }
            });
        }
    }

    /**
     * Copies the temporary attachment's URLs, name, size, garment and text (as remarks) onto the
     * image record, together with the given type and module.
     */
    private void packImg(ImageInfo imageInfo, String typeMarke, String module,
                         TempAttachment attachment){
        imageInfo.setType(typeMarke);
        imageInfo.setUrl(attachment.getAttachmentUrl());
        imageInfo.setOriginalUrl(attachment.getOriginalUrl());
        imageInfo.setHighUrl(attachment.getHighUrl());
        imageInfo.setName(attachment.getName());
        imageInfo.setSize(attachment.getSize());
        imageInfo.setGarment(attachment.getGarment());
        imageInfo.setRemarks(attachment.getAttachmentText());
        imageInfo.setModule(module);
    }

    /**
     * 仓库和订单中付款以及优惠模块的更新
     * @param fundPaymentHistory 付款记录
     * @param isDelete           是否是删除相应的数据
     */
    protected void updateProcurementData(FundPaymentHistory fundPaymentHistory, boolean isDelete){
        // 判断是否需要翻转
        if (isDelete) {
            // The passed record is negated in place, so the caller and any later call that gets
            // the same object see the reversed amounts. The rest of the method then simply adds
            // these values, which undoes an earlier payment.
            fundPaymentHistory.setSettleMoney(fundPaymentHistory.getSettleMoney().negate());
            fundPaymentHistory.setCouponMoney(fundPaymentHistory.getCouponMoney().negate());
        }

        //查询到对应的单据
        if (fundPaymentHistory.getSettleBillsType() == 1){
            //采购入库单
            ProcurementPutin putin = procurementPutinService.getOne(new QueryWrapper<ProcurementPutin>()
                    .lambda()
                    .eq(ProcurementPutin::getEnterpriseId,enterpriseId)
                    .eq(ProcurementPutin::getBillsNumber,fundPaymentHistory.getSettleBills()));
            //已经计算了付款和优惠额度
            putin.setPayMoney(putin.getPayMoney().add(fundPaymentHistory.getSettleMoney()));
            //如果扣除已付金额和优惠额度为负数，即未知结算金额-（未知金额-另减）=-0.01,此时错误，正常应该是未结算金额-（未结算金额）=0
            putin.setUnsettledMoney(putin.getUnsettledMoney().subtract((fundPaymentHistory.getSettleMoney().add(fundPaymentHistory.getCouponMoney()))));
            // The unsettled amount is clamped at zero. For example, 100 unsettled minus 60 paid
            // and 50 coupon gives -10, which is stored as 0.
            if (putin.getUnsettledMoney().compareTo(BigDecimal.ZERO)==-1)
                putin.setUnsettledMoney(BigDecimal.ZERO);
            // A coupon lowers the bill amount as well as counting toward settlement, and it
            // accumulates in couponMoney.
            putin.setBillsMoney(putin.getBillsMoney().subtract(fundPaymentHistory.getCouponMoney()));
            // The status comes from the values after the update. For example, unsettled 100 with a
            // payment of 60 and no coupon gives payMoney 60, unsettled 40 and status 1. A second
            // payment of 30 with a coupon of 10 brings unsettled to 0 and status 2.
            putin.setCouponMoney(putin.getCouponMoney().add(fundPaymentHistory.getCouponMoney()));
            //0：未付款，1：部分付款，2：已完成付款
            putin.setSettleStatus(putin.getUnsettledMoney().compareTo(BigDecimal.ZERO) == 0 ?
                    2 :
                    (putin.getPayMoney().compareTo(BigDecimal.ZERO)==0 ? 0 : 1));
            putin.setUpdateBy(updateBy);
            putin.setUpdateDate(updateDate);
            // After the bill is saved, payment plus coupon is subtracted from the enterprise
            // supplier debt. On delete these amounts were negated above, so the debt grows back by
            // the same sum.
            procurementPutinService.updateById(putin);
            //供应商欠贷款相对应减少
            updateReportEnterpriseHistory(fundPaymentHistory.getSettleMoney().add(fundPaymentHistory.getCouponMoney()),true);

        }else if (fundPaymentHistory.getSettleBillsType() == 2){
            //采购退货单
            ProcurementPutout putout = procurementPutoutService.getOne(new QueryWrapper<ProcurementPutout>()
                    .lambda()
                    .eq(ProcurementPutout::getEnterpriseId,enterpriseId)
                    .eq(ProcurementPutout::getBillsNumber,fundPaymentHistory.getSettleBills()));
            //已经计算了付款和优惠额度，因为累加，所以不通过putin.getPayMoney().add(fundPaymentHistory.getSettleMoney().negate())来计算
            putout.setMoney(putout.getMoney().add(fundPaymentHistory.getSettleMoney().negate().setScale(2,BigDecimal.ROUND_HALF_UP)));
            // Money moves by minus settleMoney and the unsettled amount by plus settleMoney, both
            // rounded half-up to two decimals. For example, settleMoney -50 raises money by 50 and
            // lowers unsettled by 50. A negative unsettled result is then clamped to 0.
            putout.setUnsettledMoney(putout.getUnsettledMoney().subtract(fundPaymentHistory.getSettleMoney().negate().setScale(2,BigDecimal.ROUND_HALF_UP)));
            if (putout.getUnsettledMoney().compareTo(BigDecimal.ZERO) == -1)
                putout.setUnsettledMoney(BigDecimal.ZERO);
            // Uses the same status rule as the purchase-in bill: unsettled 0 gives 2, otherwise
            // money 0 gives 0, and anything else gives 1.
            putout.setSettleStatus(putout.getUnsettledMoney().compareTo(BigDecimal.ZERO) == 0 ?
                    2 :
                    (putout.getMoney().compareTo(BigDecimal.ZERO)==0 ? 0 : 1));
            putout.setUpdateBy(updateBy);
            putout.setUpdateDate(updateDate);
            procurementPutoutService.updateById(putout);
            //供应商欠贷款不计算
        }
    }

    /**
     * 创建资金流水和更新账户
     * @param fundPaymentHistory 付款记录
     * @param isDelete           是否是删除相应的数据
     */
    protected void createCapitalAndUpdateAccount(FundPaymentHistory fundPaymentHistory, boolean isDelete) {
        // 创建待插入资金流水
        CapitalDetails capitalDetails = new CapitalDetails(fundPaymentHistory,null,fundPaymentHistory.getSettleBillsType(),
                isDelete);
        // The new flow record takes its recordId from capitalDetailsService.getMaxId().
        capitalDetails.setRecordId(capitalDetailsService.getMaxId());
        // 获取相应账户
        FinancingAccounts financingAccounts = financingAccountsService.getById(
                fundPaymentHistory.getPayAccountid());
        // 赋值
        capitalDetails.setAccountBalance(financingAccounts.getAccountBalance());
        // The "ACCOUNT_FUNDS" bean applies the movement to the account. The flow record carries
        // the account's balance as read just before this step.
        AbstractCapitalBean capitalBean = capitalManager.getCapitalBean("ACCOUNT_FUNDS");
        // Paying a purchase-in bill and deleting a return settlement are outflows. Paying a return
        // and deleting a purchase-in settlement fall into the else branch as inflows.
        if ((fundPaymentHistory.getSettleBillsType() == 1 && !isDelete) || (fundPaymentHistory.getSettleBillsType() == 2 && isDelete)){
            capitalBean.capitalOut(capitalDetails);
        } else {
            //对采购退货款、采购入库单取消结算则为资金流入
            capitalBean.capitalIn(capitalDetails);
        }
    }
}
