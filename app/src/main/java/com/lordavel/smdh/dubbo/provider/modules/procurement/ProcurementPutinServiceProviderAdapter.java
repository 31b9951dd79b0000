/*
 * Adapts remote procurement put-in requests to the local bill, bill-detail and fund-payment
 * services. Each method copies request data into entities, stamps enterprise, operator and
 * timestamps, and makes one service call, passing a lock argument built from a LockEnum kind and
 * an id. Update, delete and the two stock methods turn a BusinessException into its error-code
 * message and otherwise return "OK". Create returns the new bill id, and the two payment methods
 * return the bill's amounts re-read after the payment change. Both stock methods load the bill's
 * details by enterprise and bills number, total the requested quantities per detail id, and adjust
 * each matching detail's put-in number before handing the whole detail list over.
 */
package com.lordavel.smdh.dubbo.provider.modules.procurement;

import com.alibaba.dubbo.config.annotation.Service;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.dubbo.provider.api.procurement.ProcurementPutinServiceProvider;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.procurement.FundPaymentHistory;
import com.lordavel.smdh.entity.procurement.ProcurementPutin;
import com.lordavel.smdh.entity.procurement.ProcurementPutinDetails;
import com.lordavel.smdh.entity.procurement.ProcurementPutinStockDetail;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinPayRequest;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinPayReverseRequest;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinRequest;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinStockRequest;
import com.lordavel.smdh.entity.vo.procurement.result.ProcurementPutinPayRtn;
import com.lordavel.smdh.modules.procurement.service.IFundPaymentHistoryService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinDetailsService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Exposes the class as a Dubbo provider of ProcurementPutinServiceProvider with a 30000 ms call
 * timeout. Consumers must reference version "1.3" to be matched with this provider.
 */
@Service(interfaceClass = ProcurementPutinServiceProvider.class, retries = -1, timeout = 30000, version = "1.3")
public class ProcurementPutinServiceProviderAdapter implements ProcurementPutinServiceProvider {

    /**
     * With required = true, Spring fails to start the context if no bean of this type exists, so
     * the field is never null at call time.
     */
    @Autowired(required = true)
    IProcurementPutinService procurementPutinService;

    @Autowired(required = true)
    IProcurementPutinDetailsService procurementPutinDetailsService;

    @Autowired(required = true)
    IFundPaymentHistoryService fundPaymentHistoryService;

    /**
     * Builds a new bill plus its details and attachment references, then returns the id of the
     * bill that the service created.
     */
    @Override
    public Long createProcurementPutinBills(ProcurementPutinRequest procurementPutinRequest) {
        ProcurementPutin procurementPutin = SmBeanUtils.copyProperties(new ProcurementPutin(), procurementPutinRequest.getProcurementPutin());
        procurementPutin.setEnterpriseId(procurementPutinRequest.getEnterpriseId());
        procurementPutin.setCreateBy(procurementPutinRequest.getCreateBy());
        procurementPutin.setCreateDate(new Date());
        // A new bill has nothing paid yet, so the whole bill amount starts as unsettled.
        procurementPutin.setUnsettledMoney(procurementPutin.getBillsMoney());
        // Uses compareTo rather than equals so that a zero with a different scale, such as 0.00,
        // still counts as zero. A bill of 0 starts with status 2 and 0 unsettled, while a bill of
        // 120.50 starts with status 0 and 120.50 unsettled.
        if(procurementPutin.getBillsMoney().compareTo(BigDecimal.ZERO) == 0){
            procurementPutin.setSettleStatus(2);//已结算
        }else{
            procurementPutin.setSettleStatus(0);//未结算
        }
        List<ProcurementPutinDetails> procurementPutinDetailsList = new ArrayList<>();
        // Every detail inherits the bill's enterprise, creator and exact creation timestamp. A
        // null or empty request list yields an empty list rather than null.
        if(procurementPutinRequest.getProcurementPutinDetailsList() != null && procurementPutinRequest.getProcurementPutinDetailsList().size() > 0){
            procurementPutinRequest.getProcurementPutinDetailsList().forEach( item ->{
                ProcurementPutinDetails procurementPutinDetails = SmBeanUtils.copyProperties(new ProcurementPutinDetails(),item);
                procurementPutinDetails.setEnterpriseId(procurementPutin.getEnterpriseId());
                procurementPutinDetails.setCreateBy(procurementPutin.getCreateBy());
                procurementPutinDetails.setCreateDate(procurementPutin.getCreateDate());
                procurementPutinDetailsList.add(procurementPutinDetails);
            });
        }
        List<TempAttachment> tempAttachmentList = new ArrayList<>();
        // Attachment ids arrive as values that Long.valueOf parses. Each one becomes a
        // TempAttachment carrying only that id.
        if(procurementPutinRequest.getProcurementPutin().getAttachs() != null && procurementPutinRequest.getProcurementPutin().getAttachs().size() > 0){
            procurementPutinRequest.getProcurementPutin().getAttachs().forEach( i -> tempAttachmentList.add(new TempAttachment().setAttachmentId(Long.valueOf(i))));
        }
        ProcurementPutin putin = procurementPutinService.createProcurementPutin(procurementPutin,procurementPutinDetailsList,tempAttachmentList);
        return putin.getId();
    }

    /**
     * Returns "OK" or a business error message instead of throwing, so callers must check the
     * returned string.
     */
    @Override
    public String updateProcurementPutinBills(ProcurementPutinRequest procurementPutinRequest) {
        ProcurementPutin procurementPutin = SmBeanUtils.copyProperties(new ProcurementPutin(),procurementPutinRequest.getProcurementPutin());
        procurementPutin.setEnterpriseId(procurementPutinRequest.getEnterpriseId());
        procurementPutin.setUpdateBy(procurementPutinRequest.getUpdateBy());
        procurementPutin.setUpdateDate(new Date());
        // Unsettled money is recomputed from the submitted amounts, with a missing pay amount read
        // as zero. For example, a bill of 100 with 30 paid leaves 70 unsettled.
        procurementPutin.setUnsettledMoney(procurementPutin.getBillsMoney().subtract(procurementPutin.getPayMoney()== null ? BigDecimal.ZERO : procurementPutin.getPayMoney()));
        List<ProcurementPutinDetails> procurementPutinDetailsList = new ArrayList<>();
        if(procurementPutinRequest.getProcurementPutinDetailsList() != null && procurementPutinRequest.getProcurementPutinDetailsList().size() > 0){
            procurementPutinRequest.getProcurementPutinDetailsList().forEach( item ->{
                ProcurementPutinDetails details = SmBeanUtils.copyProperties(new ProcurementPutinDetails(),item);
                details.setEnterpriseId(procurementPutin.getEnterpriseId());
                // A detail without an id is treated as newly added, so it also receives creator
                // fields taken from the updater. Existing details keep their stored creator.
                if(details.getId() == null){
                    details.setCreateBy(procurementPutin.getUpdateBy());
                    details.setCreateDate(procurementPutin.getUpdateDate());
                }
                details.setUpdateBy(procurementPutin.getUpdateBy());
                details.setUpdateDate(procurementPutin.getUpdateDate());
                procurementPutinDetailsList.add(details);
            });
        }
        try{
            // The lock argument is keyed on the bill id. The two trailing null arguments are
            // passed straight through to the service.
            procurementPutinService.updateProcurementPutin(RedisLockUtil.prepareLock(LockEnum.PROCUREMENT_PUTIN,procurementPutin.getId().toString()),procurementPutin,procurementPutinDetailsList,null,null);
        }catch (BusinessException e){
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    @Override
    public String deleteProcurementPutinBills(Long id) {
        try{
            ProcurementPutin procurementPutin = procurementPutinService.getById(id);
            // A missing bill returns a not-found message without calling the delete service or
            // preparing a lock.
            if(procurementPutin == null){
                return "采购单不存在";
            }else{
                procurementPutinService.deleteProcurementPutin(RedisLockUtil.prepareLock(LockEnum.PROCUREMENT_PUTIN,id.toString()),procurementPutin);
            }
        }catch (BusinessException e){
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }


    /**
     * Books received quantities against the bill's details. The request's enterprise and operator
     * overwrite the loaded bill's values before saving.
     */
    @Override
    public String procurementPutinStock(ProcurementPutinStockRequest procurementPutinStockRequest) {
        //更新采购单对象
        ProcurementPutin procurementPutin = procurementPutinService.getById(procurementPutinStockRequest.getPutinId());
        procurementPutin.setEnterpriseId(procurementPutinStockRequest.getEnterpriseId());
        procurementPutin.setUpdateBy(procurementPutinStockRequest.getOperatorId().toString());
        procurementPutin.setUpdateDate(new Date());
        //更新采购单详情对象
        List<ProcurementPutinDetails> procurementPutinDetailsList = procurementPutinDetailsService.list(
                new QueryWrapper<ProcurementPutinDetails>().lambda()
                        .eq(ProcurementPutinDetails::getEnterpriseId,procurementPutinStockRequest.getEnterpriseId())
                        .eq(ProcurementPutinDetails::getBillsNumber,procurementPutin.getBillsNumber())
        );
        //将修改单item汇总
        Map<String,BigDecimal> putinStockDetailData = new HashMap<>();
        //条目响应的批次
        Map<String,List<ProcurementPutinStockDetail>> putinStockDetailMap = new HashMap<>();
        if(procurementPutinStockRequest.getProcurementPutinStockDetails() != null){
            procurementPutinStockRequest.getProcurementPutinStockDetails().forEach(item -> {
                // Lines with a zero quantity are dropped entirely. They neither create
                // stock-detail rows nor change any totals.
                if(item.getNumber().compareTo(BigDecimal.ZERO) != 0){
                    ProcurementPutinStockDetail putinStockDetail = SmBeanUtils.copyProperties(new ProcurementPutinStockDetail(),item);;
                    //批量新增采购入库条目修改单明细
                    putinStockDetailMap.computeIfAbsent(putinStockDetail.getDetailId(), k -> new ArrayList<>()).add(putinStockDetail);
                    //按条目累加入库数量
                    if(putinStockDetailData.get(item.getDetailId()) == null){
                        putinStockDetailData.put(item.getDetailId(),item.getNumber());
                    }else{
                        putinStockDetailData.replace(item.getDetailId(),putinStockDetailData.get(item.getDetailId()).add(item.getNumber()));
                    }
                }
            });
        }
        if(procurementPutinDetailsList != null){
            procurementPutinDetailsList.forEach(item -> {
                // Detail ids are matched as strings, so the map key must equal the Long id's
                // toString. Lines whose detail id matches no detail of this bill change no put-in
                // number, but they still reach the service through putinStockDetailMap.
                if(putinStockDetailData.get(item.getId().toString()) != null){
                    item.setEnterpriseId(procurementPutin.getEnterpriseId());
                    item.setUpdateBy(procurementPutin.getUpdateBy());
                    item.setUpdateDate(procurementPutin.getUpdateDate());
                    // Adds the summed total to the stored put-in number. For example, a detail at
                    // 10 receiving 5 becomes 15. Unmatched details are passed along unchanged.
                    item.setPutInNumber(item.getPutInNumber().add(putinStockDetailData.get(item.getId().toString())));
                }
            });
        }
        try{
            procurementPutinService.confirmPutinStock(RedisLockUtil.prepareLock(LockEnum.PROCUREMENT_PUTIN,procurementPutin.getId().toString()),procurementPutinDetailsList,putinStockDetailMap,procurementPutin);
        }catch (BusinessException e){
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    /**
     * Mirrors procurementPutinStock, but subtracts quantities and sends the reversal lines as one
     * flat list instead of a map grouped by detail.
     */
    @Override
    public String procurementPutinStockReverse(ProcurementPutinStockRequest procurementPutinStockRequest) {
        //更新采购单对象
        ProcurementPutin procurementPutin = procurementPutinService.getById(procurementPutinStockRequest.getPutinId());
        //更新采购单详情对象
        List<ProcurementPutinDetails> procurementPutinDetailsList = procurementPutinDetailsService.list(
                new QueryWrapper<ProcurementPutinDetails>().lambda()
                        .eq(ProcurementPutinDetails::getEnterpriseId,procurementPutinStockRequest.getEnterpriseId())
                        .eq(ProcurementPutinDetails::getBillsNumber,procurementPutin.getBillsNumber())
        );
        //将修改单item汇总
        Map<String,BigDecimal> putinStockDetailData = new HashMap<>();
        //条目响应的批次
        List<ProcurementPutinStockDetail> putinStockDetailReverseList = new ArrayList<>();
        if(procurementPutinStockRequest.getProcurementPutinStockDetails() != null){
            procurementPutinStockRequest.getProcurementPutinStockDetails().forEach(item -> {
                if(item.getNumber().compareTo(BigDecimal.ZERO) != 0){
                    ProcurementPutinStockDetail putinStockDetail = SmBeanUtils.copyProperties(new ProcurementPutinStockDetail(),item);;
                    //批量新增采购入库条目修改单明细
                    putinStockDetailReverseList.add(putinStockDetail);
                    //按条目累加冲销数量
                    if(putinStockDetailData.get(item.getDetailId()) == null){
                        putinStockDetailData.put(item.getDetailId(),item.getNumber());
                    }else{
                        putinStockDetailData.replace(item.getDetailId(),putinStockDetailData.get(item.getDetailId()).add(item.getNumber()));
                    }
                }
            });
        }
        if(procurementPutinDetailsList != null){
            procurementPutinDetailsList.forEach(item -> {
                if(putinStockDetailData.get(item.getId().toString()) != null){
                    // Subtracts the summed reversal total for this detail. For example, 15 put in
                    // minus a reversal of 5 leaves 10.
                    item.setPutInNumber(item.getPutInNumber().subtract(putinStockDetailData.get(item.getId().toString())));
                    // Derives the detail state from the new put-in number against the ordered
                    // number: 0 when nothing is in, 1 when partly in, 2 when exactly complete and
                    // 3 when over. For example, 10 in against 10 ordered gives 2.
                    item.setDetailState((item.getPutInNumber().compareTo(BigDecimal.ZERO) == 0 ? 0 : (item.getPutInNumber().compareTo(item.getNumber()) < 0 ? 1 : (item.getPutInNumber().compareTo(item.getNumber()) == 0 ? 2 :3))));
                }
            });
        }
        try{
            procurementPutinService.reversePutinStock(RedisLockUtil.prepareLock(LockEnum.PROCUREMENT_PUTIN,procurementPutin.getId().toString()),procurementPutinDetailsList,putinStockDetailReverseList,procurementPutin);
        }catch (BusinessException e){
            return e.getErrorCode().getMessage();
        }

        return "OK";
    }

    /**
     * Records a payment against a bill, then reports the bill's amounts. Unlike the
     * string-returning methods, it does not catch BusinessException, so failures reach the caller.
     */
    @Override
    public ProcurementPutinPayRtn procurementPutinPay(ProcurementPutinPayRequest procurementPutinPayRequest) {
        FundPaymentHistory fundPaymentHistory = SmBeanUtils.copyProperties(new FundPaymentHistory(),procurementPutinPayRequest);
        // The request's settle amount becomes the recorded pay amount. A missing coupon amount is
        // stored as zero.
        fundPaymentHistory.setPayMoney(procurementPutinPayRequest.getSettleMoney());
        fundPaymentHistory.setCouponMoney(fundPaymentHistory.getCouponMoney() == null ? BigDecimal.ZERO : fundPaymentHistory.getCouponMoney());
        fundPaymentHistory.setCreateBy(procurementPutinPayRequest.getOperatorId().toString());
        fundPaymentHistory.setCreateDate(new Date());
        // Update fields repeat the creation values, so a new record shows the same operator and
        // timestamp in both.
        fundPaymentHistory.setUpdateBy(fundPaymentHistory.getCreateBy());
        fundPaymentHistory.setUpdateDate(fundPaymentHistory.getCreateDate());
        // The lock argument is keyed on the settled bill reference from the request.
        fundPaymentHistoryService.createFundPaymentHistory(RedisLockUtil.prepareLock(LockEnum.FUND_PAYMENT,fundPaymentHistory.getSettleBills()),fundPaymentHistory);
        //再次查询采购单数据
        ProcurementPutin procurementPutin = procurementPutinService.getById(fundPaymentHistory.getSettleId());
        ProcurementPutinPayRtn procurementPutinPayRtn = new ProcurementPutinPayRtn();
        procurementPutinPayRtn.setBillsMoney(procurementPutin.getBillsMoney());
        procurementPutinPayRtn.setUnsettledMoney(procurementPutin.getUnsettledMoney());
        procurementPutinPayRtn.setSettleStatus(procurementPutin.getSettleStatus());
        return procurementPutinPayRtn;
    }

    /**
     * Undoes a payment by loading its history record and deleting it through the payment service,
     * then reports the bill's resulting amounts.
     */
    @Override
    public ProcurementPutinPayRtn procurementPutinPayReverse(ProcurementPutinPayReverseRequest procurementPutinPayReverseRequest) {
        FundPaymentHistory fundPaymentHistory = fundPaymentHistoryService.getById(procurementPutinPayReverseRequest.getId());
        // Stamps the reversing operator on the record before deletion so that the service receives
        // who made the change and when.
        fundPaymentHistory.setUpdateBy(procurementPutinPayReverseRequest.getOperatorId().toString());
        fundPaymentHistory.setUpdateDate(new Date());
        // The lock argument here is keyed on the payment record's id, whereas creation keys it on
        // the settled bill reference.
        fundPaymentHistoryService.deleteFundPaymentHistory(RedisLockUtil.prepareLock(LockEnum.FUND_PAYMENT,fundPaymentHistory.getId().toString()),fundPaymentHistory);
        //再次查询采购单数据
        ProcurementPutin procurementPutin = procurementPutinService.getById(fundPaymentHistory.getSettleId());
        ProcurementPutinPayRtn procurementPutinPayRtn = new ProcurementPutinPayRtn();
        procurementPutinPayRtn.setBillsMoney(procurementPutin.getBillsMoney());
        procurementPutinPayRtn.setUnsettledMoney(procurementPutin.getUnsettledMoney());
        procurementPutinPayRtn.setSettleStatus(procurementPutin.getSettleStatus());
        return procurementPutinPayRtn;
    }
}
