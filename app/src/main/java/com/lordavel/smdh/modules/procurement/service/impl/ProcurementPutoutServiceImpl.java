/*
 * Manages purchase return (put-out) bills and their detail rows. Every change is mirrored onto the
 * purchase-in bills and detail lines the returns come from, through their updateReturnInfo
 * methods. Each change is also mirrored into supplier sums, purchase reports and enterprise
 * history through ProcurementDataUpdateMgr. Create applies the effects with the flag false. Delete
 * and the first half of update reverse them through restoreData, which uses the flag true. Update
 * reverses the old bill's effects completely before applying the new ones, so an edit nets out to
 * the difference.
 */
package com.lordavel.smdh.modules.procurement.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.procurement.ProcurementPutout;
import com.lordavel.smdh.entity.procurement.ProcurementPutoutDetails;
import com.lordavel.smdh.modules.procurement.mapper.ProcurementPutoutDetailsMapper;
import com.lordavel.smdh.modules.procurement.mapper.ProcurementPutoutMapper;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutoutDetailsService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutoutService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProcurementPutoutServiceImpl extends ServiceImpl<ProcurementPutoutMapper, ProcurementPutout> implements IProcurementPutoutService {
    @Autowired
    RedisIdGenerator redisIdGenerator;
    @Autowired
    ProcurementPutoutDetailsMapper detailsMapper;
    @Autowired
    ProcurementPutoutServiceImpl procurementPutoutService;
    @Autowired
    IProcurementPutoutDetailsService procurementPutoutDetailsService;
    @Autowired
    ProcurementPutinServiceImpl procurementPutinService;
    @Autowired
    ProcurementPutinDetailsServiceImpl procurementPutinDetailsService;

    @Override
    public IPage<ProcurementPutout> queryPageList(IPage iPage, Date startTime, Date endTime, String enterpriseId, String wd, Map<String, Object> params) {
        return this.baseMapper.queryPageList(iPage, startTime, endTime, enterpriseId, wd, params);
    }

    @Override
    @Transactional
    public void createProcurementPutout(ProcurementPutout procurementPutout, List<ProcurementPutoutDetails> procurementPutoutDetailsList, List<TempAttachment> tempAttachmentList) {
        // This manager is bound to the new bill's supplier, operator and enterprise, so all the
        // sums below are charged to that supplier.
        ProcurementDataUpdateMgr dataUpdateMgr = new ProcurementDataUpdateMgr(procurementPutout.getSupplierId(), procurementPutout.getCreateBy(),
                procurementPutout.getCreateDate(), procurementPutout.getEnterpriseId());
        //获取退货出库自增id
        procurementPutout.setId(redisIdGenerator.getIdByRedis(this.baseMapper, "proPutout_AutoIncrementId"));
        // The header is saved before any detail, and it takes an id generated from a Redis counter
        // keyed on the put-out table.
        this.save(procurementPutout);
        //遍历新增出库单明细并递增采购入库明细
        procurementPutoutDetailsList.forEach((item) -> {
            //获取自增ID
            item.setId(redisIdGenerator.getIdByRedis(detailsMapper, "proPutoutDetails_AutoIncrementId"));
            // Each detail inherits the header's bill number and date and starts with no refund
            // ticket and zero refund money. It is then saved and its number is added to both the
            // source purchase-in bill and its detail line.
            item.setBillsNumber(procurementPutout.getBillsNumber());
            item.setRefundTicket(0);
            item.setRefundMoney(BigDecimal.ZERO);
            item.setBillsDate(procurementPutout.getBillsDate());
            //保存库存出库单明细
            procurementPutoutDetailsService.save(item);
            //更新采购入库退货数量信息
            procurementPutinService.updateReturnInfo(item.getSourceNumber(), item.getNumber(), item.getPrice(), procurementPutout.getEnterpriseId(),
                    procurementPutout.getCreateBy(), procurementPutout.getCreateDate());
            //更新采购入库明细退货信息
            procurementPutinDetailsService.updateReturnInfo(item.getPutinDetailsId(), item.getSourceNumber(), item.getNumber(), procurementPutout.getEnterpriseId(),
                    procurementPutout.getCreateBy(), procurementPutout.getCreateDate());
        });
        //计算供应商
        dataUpdateMgr.updateSupplierSum(null, procurementPutout.getBillsMoney(), null, null, null, null, null, false);
        //计算采购报表
        dataUpdateMgr.updateSupplierPurchase(null, procurementPutout.getBillsMoney(), null, false, true);
        //计算若档期信息金额
        dataUpdateMgr.updateReportEnterpriseHistory(procurementPutout.getBillsMoney().negate(), false);
        // Only temporary attachments are passed here; there is no existing attachment list on
        // create.
        dataUpdateMgr.createAndUpdateAttachment(tempAttachmentList, null, procurementPutout.getId(), BillType.procurementPutout);
    }

    @Override
    @Transactional
    public void updateProcurementPutout(ProcurementPutout procurementPutout, List<ProcurementPutoutDetails> procurementPutoutDetailsList, List<TempAttachment> tempAttachmentList, List<BillAttachment> billAttachmentList) {
        //获取更新实例
        ProcurementDataUpdateMgr dataUpdateMgr = new ProcurementDataUpdateMgr(procurementPutout.getSupplierId(), procurementPutout.getUpdateBy(),
                procurementPutout.getUpdateDate(), procurementPutout.getEnterpriseId());
        //获取旧出库明细
        List<ProcurementPutoutDetails> oldPutoutDetails = procurementPutoutDetailsService.list(new QueryWrapper<ProcurementPutoutDetails>().lambda().eq(ProcurementPutoutDetails::getBillsNumber, procurementPutout.getBillsNumber())
                .eq(ProcurementPutoutDetails::getEnterpriseId, procurementPutout.getEnterpriseId()).eq(ProcurementPutoutDetails::getDelFlag, 0));
        // These hold the stored, non-deleted details keyed by id. They are used later to find
        // removed rows and to compare the stored give-back quantities.
        Set<Long> oldPutoutDetailIds = new HashSet<>();
        Map<String, ProcurementPutoutDetails> oldPutoutDetailsMap = new HashMap<>();
        //遍历旧出库明细
        oldPutoutDetails.forEach((item) -> {
            //更新采购入库退货数量信息,更新采购入库明细退货信息(数量给负值^_^)
            procurementPutinService.updateReturnInfo(item.getSourceNumber(), item.getNumber().negate(), item.getPrice(), procurementPutout.getEnterpriseId(),
                    procurementPutout.getUpdateBy(), procurementPutout.getUpdateDate());
            // Passing the negated number undoes what this old detail added to the purchase-in bill
            // and line. Every stored detail is reversed here, and the kept ones are re-applied
            // below.
            procurementPutinDetailsService.updateReturnInfo(item.getPutinDetailsId(), item.getSourceNumber(), item.getNumber().negate(), procurementPutout.getEnterpriseId(),
                    procurementPutout.getUpdateBy(), procurementPutout.getUpdateDate());
            oldPutoutDetailsMap.put(item.getId().toString(), item);
            oldPutoutDetailIds.add(item.getId());
        });
        // The stored header is read before saveOrUpdate runs. Reading it afterwards would reverse
        // the new amounts, or the new supplier, instead of the old ones.
        ProcurementPutout oldProcurementPutout = this.getById(procurementPutout.getId());
        //恢复供应商及采购金额
        restoreData(oldProcurementPutout, new ProcurementDataUpdateMgr(oldProcurementPutout.getSupplierId(), procurementPutout.getUpdateBy(),
                procurementPutout.getUpdateDate(), procurementPutout.getEnterpriseId()));
        //保存或编辑单据
        this.saveOrUpdate(procurementPutout);
        //需要删除的id
        Set<Long> deletePutoutDetailIds = oldPutoutDetailIds.stream().filter(i -> procurementPutoutDetailsList.stream().noneMatch(d -> i.equals(d.getId()))).collect(Collectors.toSet());
        // Incoming rows are either matched to a stored detail or created fresh. Each one then has
        // its quantity added back to the purchase-in bill and line.
        procurementPutoutDetailsList.forEach((item) -> {
            // Stored details missing from the incoming list are in the delete set.
            // They are removed below.
            if (!deletePutoutDetailIds.contains(item.getId())) {
                //新增明细没有id
                ProcurementPutoutDetails putoutDetails = item.getId() == null ? null : oldPutoutDetailsMap.get(item.getId().toString());
                // An id that is present but unknown to the stored set is also handled as a new row
                // and gets a fresh id.
                if (putoutDetails != null) {
                    //获取数据库对应数据更新状态
                    if (putoutDetails.getGiveBackNumber().compareTo(BigDecimal.ZERO) == 0) {
                        // State 0 applies when nothing of the stored row has been given back.
                        item.setDetailState(0);
                    } else if (putoutDetails.getGiveBackNumber().compareTo(item.getGiveBackNumber()) == 0) {
                        // State 2 applies when the stored give-back quantity equals the incoming
                        // one. For example, stored 5 and incoming 5 give state 2.
                        item.setDetailState(2);
                    } else {
                        // State 1 applies when some quantity has been given back but it differs
                        // from the incoming value, for example stored 3 against incoming 5.
                        item.setDetailState(1);
                    }
                } else {
                    //不存在点id则为新增，获取自增ID封装基础数据
                    item.setId(redisIdGenerator.getIdByRedis(detailsMapper, "proPutoutDetails_AutoIncrementId"));
                    // New rows get the same defaults as on create: the header's bill number and
                    // date, no refund ticket, zero refund money and state 0.
                    item.setBillsNumber(procurementPutout.getBillsNumber());
                    item.setRefundTicket(0);
                    item.setRefundMoney(BigDecimal.ZERO);
                    item.setBillsDate(procurementPutout.getBillsDate());
                    item.setDetailState(0);
                }
                //更新采购入库退货数量信息
                procurementPutinService.updateReturnInfo(item.getSourceNumber(), item.getNumber(), item.getPrice(), procurementPutout.getEnterpriseId(),
                        procurementPutout.getUpdateBy(), procurementPutout.getUpdateDate());
                //更新采购入库明细退货信息
                procurementPutinDetailsService.updateReturnInfo(item.getPutinDetailsId(), item.getSourceNumber(), item.getNumber(), procurementPutout.getEnterpriseId(),
                        procurementPutout.getUpdateBy(), procurementPutout.getUpdateDate());
            }
        });
        // The rows to persist are every incoming row whose id is not in the delete set. New rows
        // already carry their generated id by this point.
        List<ProcurementPutoutDetails> currentPutoutDetails = procurementPutoutDetailsList.stream().filter(i -> !deletePutoutDetailIds.contains(i.getId())).collect(Collectors.toList());
        if (currentPutoutDetails != null && currentPutoutDetails.size() > 0) {
            // Existing ids are updated and new ids are inserted in one batch.
            procurementPutoutDetailsService.saveOrUpdateBatch(currentPutoutDetails);
        }
        if (deletePutoutDetailIds != null && deletePutoutDetailIds.size() > 0) {
            // Stored details that are absent from the incoming list are physically removed after
            // their quantities have been reversed above.
            procurementPutoutDetailsService.removeByIds(deletePutoutDetailIds);
        }
        //更新状态
        this.baseMapper.updateBillState(procurementPutout);
        //重新计算并更新供应商采购金额
        dataUpdateMgr.updateSupplierSum(null, procurementPutout.getBillsMoney(), null, null, null, null, null, false);
        //计算采购报表
        dataUpdateMgr.updateSupplierPurchase(null, procurementPutout.getBillsMoney(), null, false, true);
        //计算若档期信息金额
        dataUpdateMgr.updateReportEnterpriseHistory(procurementPutout.getBillsMoney().negate(), false);
        //更新附件信息
        dataUpdateMgr.createAndUpdateAttachment(tempAttachmentList, billAttachmentList, procurementPutout.getId(), BillType.procurementPutout);
    }

    @Override
    public void deleteProcurementPutout(ProcurementPutout putout) {
        // The manager is built from the supplier on the bill that is passed in. That bill's money
        // is what gets reversed, so the caller must supply the stored amounts.
        ProcurementDataUpdateMgr dataUpdateMgr = new ProcurementDataUpdateMgr(putout.getSupplierId(), putout.getUpdateBy(),
                putout.getUpdateDate(), putout.getEnterpriseId());
        //恢复业務數據
        restoreData(putout, dataUpdateMgr);
        //恢复采购入库退货信息(数量给负值)
        procurementPutoutDetailsService.list(new QueryWrapper<ProcurementPutoutDetails>().lambda().eq(ProcurementPutoutDetails::getBillsNumber, putout.getBillsNumber())
                .eq(ProcurementPutoutDetails::getEnterpriseId, putout.getEnterpriseId()).eq(ProcurementPutoutDetails::getDelFlag, 0)).forEach((item) -> {
            // Each live detail gives back its quantity to the source purchase-in bill and line
            // before all details of the bill are removed.
            procurementPutinService.updateReturnInfo(item.getSourceNumber(), item.getNumber().negate(), item.getPrice(), putout.getEnterpriseId(),
                    putout.getUpdateBy(), putout.getUpdateDate());
            procurementPutinDetailsService.updateReturnInfo(item.getPutinDetailsId(), item.getSourceNumber(), item.getNumber().negate(), putout.getEnterpriseId(),
                    putout.getUpdateBy(), putout.getUpdateDate());
        });
        //刪除明细
        procurementPutoutDetailsService.remove(new QueryWrapper<ProcurementPutoutDetails>().lambda().eq(ProcurementPutoutDetails::getBillsNumber, putout.getBillsNumber())
                .eq(ProcurementPutoutDetails::getEnterpriseId, putout.getEnterpriseId()));
        //删除单据
        this.removeById(putout);
    }

    /**
     * Describe:恢复- 更新供应商及采购金额
     *
     * @param procurementPutout 更改前的出库单
     */
    private void restoreData(ProcurementPutout procurementPutout, ProcurementDataUpdateMgr dataUpdateMgr) {
        //重新计算并更新供应商采购金额
        dataUpdateMgr.updateSupplierSum(null, procurementPutout.getBillsMoney(), null, null, null, null, null, true);
        //计算采购报表
        dataUpdateMgr.updateSupplierPurchase(null, procurementPutout.getBillsMoney(), null, true, true);
        //计算若档期信息金额
        dataUpdateMgr.updateReportEnterpriseHistory(procurementPutout.getBillsMoney().negate(), true);
    }

}
