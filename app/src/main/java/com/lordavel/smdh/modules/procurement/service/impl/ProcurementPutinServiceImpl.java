/*
 * Handles purchase put-in bills: paged listing, create, edit and delete, confirming and reversing
 * stock receipt per line, and adding returned quantity and amount to a bill. Lines are joined to
 * their header by bills number and enterprise id, not by header id. Create applies the bill's
 * amounts through a ProcurementDataUpdateMgr with the final flag false. Edit and delete first call
 * restoreData, which makes the same calls with the flag true. Stock confirm and reverse move goods
 * through a ProcurementPutinStoreManager per stock row, and let ProcurementPutinCalculator
 * recompute line and header storage status. Only then are all lines and the header written back.
 */
package com.lordavel.smdh.modules.procurement.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.goods.stock.GoodsStock;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import com.lordavel.smdh.entity.goods.stock.StockRecord;
import com.lordavel.smdh.entity.procurement.ProcurementPutin;
import com.lordavel.smdh.entity.procurement.ProcurementPutinDetails;
import com.lordavel.smdh.entity.procurement.ProcurementPutinStockDetail;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockBatchnoService;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockService;
import com.lordavel.smdh.modules.goods.stock.service.IStockRecordService;
import com.lordavel.smdh.modules.goods.stock.store.builder.StoreRecordBuilder;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;
import com.lordavel.smdh.modules.log.service.ILogService;
import com.lordavel.smdh.modules.procurement.mapper.ProcurementPutinDetailsMapper;
import com.lordavel.smdh.modules.procurement.mapper.ProcurementPutinMapper;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinDetailsService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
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

/**
 * Registered as the bean "procurementPutinService"; the inherited save, getById, updateById and
 * removeById act on the header table through baseMapper.
 */
@Service("procurementPutinService")
public class ProcurementPutinServiceImpl extends ServiceImpl<ProcurementPutinMapper,ProcurementPutin> implements IProcurementPutinService {

    @Autowired
    private IProcurementPutinDetailsService procurementPutinDetailsService;
    @Autowired
    private ProcurementPutinDetailsMapper procurementPutinDetailsMapper;
    /**
     * Source of header and line ids; header and lines each use their own named counter.
     */
    @Autowired
    private RedisIdGenerator redisIdGenerator;
    @Autowired
    ILogService logService;
    @Autowired
    StoreRecordBuilder storeRecordBuilder;
    @Autowired
    IStockRecordService stockRecordService;
    @Autowired
    IGoodsStockService goodsStockService;
    @Autowired
    IGoodsStockBatchnoService goodsStockBatchnoService;
    /**
     * Recomputes storage status, per line from a StoreDTO and for the header from the whole line
     * list.
     */
    @Autowired
    ProcurementPutinCalculator procurementPutinCalculator;

    @Override
    public IPage<ProcurementPutin> queryPageList(IPage<ProcurementPutin> iPage, Date startTime, Date endTime, String enterpriseId,
                                                 String wd, Map<String, Object> params) {
        // All filters, including the free params map, go to the mapper's paged query as they are.
        return baseMapper.queryPageList(iPage, startTime, endTime, enterpriseId, wd,params);
    }

    @Override
    @Transactional
    public ProcurementPutin createProcurementPutin(ProcurementPutin procurementPutin, List<ProcurementPutinDetails> procurementPutinDetailsList, List<TempAttachment> tempAttachmentList) {
        // The id is set before save because the attachments and the business log below refer to
        // the header by this id.
        procurementPutin.setId(redisIdGenerator.getIdByRedis(baseMapper,"proPutin_AutoIncrementId"));
        // On create, the update fields mirror the create fields.
        procurementPutin.setUpdateBy(procurementPutin.getCreateBy());
        procurementPutin.setUpdateDate(procurementPutin.getCreateDate());
        this.save(procurementPutin);

        // Each line gets the header's bills number, which is the key that the edit and delete
        // queries later use to find lines.
        procurementPutinDetailsList.forEach(item->{
            item.setUpdateBy(item.getCreateBy());
            item.setUpdateDate(item.getCreateDate());
            item.setBillsNumber(procurementPutin.getBillsNumber());
            item.setId(redisIdGenerator.getIdByRedis(procurementPutinDetailsMapper,"proPutinDetails_AutoIncrementId"));
        });
        procurementPutinDetailsService.saveBatch(procurementPutinDetailsList);

        // The manager is bound to this bill's supplier, operator, date and enterprise, so each
        // call below applies to that supplier.
        ProcurementDataUpdateMgr dataUpdateMgr = new ProcurementDataUpdateMgr(procurementPutin.getSupplierId(),procurementPutin.getCreateBy(),procurementPutin.getCreateDate(),procurementPutin.getEnterpriseId());
        // Invoice type picks the slot for the invoice total: type 1 sends it as the third
        // argument, type 2 as the fourth, and any other type sends neither an invoice total nor
        // the tax amount.
        if (procurementPutin.getInvoiceType() == 1) {
            dataUpdateMgr.updateSupplierSum(procurementPutin.getBillsMoney(),null,procurementPutin.getInvoiceTotalMoney(),null,null,null,procurementPutin.getStandardTaxAmount(),false);
        } else if (procurementPutin.getInvoiceType() == 2) {
            dataUpdateMgr.updateSupplierSum(procurementPutin.getBillsMoney(),null,null,procurementPutin.getInvoiceTotalMoney(),null,null,procurementPutin.getStandardTaxAmount(),false);
        } else {
            dataUpdateMgr.updateSupplierSum(procurementPutin.getBillsMoney(),null,null,null,null,null,null,false);
        }
        dataUpdateMgr.updateSupplierPurchase(procurementPutin.getInvoiceType(),procurementPutin.getReturnAmount(),procurementPutin.getBillsMoney(),false,false);
        dataUpdateMgr.updateReportEnterpriseHistory(procurementPutin.getUnsettledMoney(),false);
        // No existing bill attachments are passed for a new bill, only the temporary ones to
        // attach under the new id.
        dataUpdateMgr.createAndUpdateAttachment(tempAttachmentList,null,procurementPutin.getId(), BillType.procurementPutin);

        logService.enterpriseBusinessLog(procurementPutin.getEnterpriseId(),procurementPutin.getCreateBy(), "采购单-新增", procurementPutin.toString(), new Bill(procurementPutin.getId(), BillType.procurementPutin, procurementPutin.getBillsNumber()));
        return procurementPutin;
    }

    @Override
    @Transactional
    @RedisLock
    public void updateProcurementPutin(Lock lock, ProcurementPutin procurementPutin, List<ProcurementPutinDetails> procurementPutinDetailsList, List<TempAttachment> tempAttachmentList, List<BillAttachment> billAttachmentList) {
        // This manager uses the incoming supplier and later applies the new amounts.
        ProcurementDataUpdateMgr dataUpdateMgr = new ProcurementDataUpdateMgr(procurementPutin.getSupplierId(),procurementPutin.getUpdateBy(),procurementPutin.getUpdateDate(),procurementPutin.getEnterpriseId());
        // The stored bill must exist, as restoreData reads it at once; its manager uses the old
        // supplier id, so a changed supplier gets the old amounts applied to the old supplier.
        ProcurementPutin oldProcurementPutin = this.getById(procurementPutin.getId());
        restoreData(oldProcurementPutin, new ProcurementDataUpdateMgr(oldProcurementPutin.getSupplierId(),procurementPutin.getUpdateBy(),procurementPutin.getUpdateDate(),procurementPutin.getEnterpriseId()));

        // Stored lines with delFlag 0 are read before the header is saved, by the incoming bills
        // number and enterprise.
        List<ProcurementPutinDetails> oldPutinDetails = procurementPutinDetailsService.list(new QueryWrapper<ProcurementPutinDetails>().lambda()
                .eq(ProcurementPutinDetails::getBillsNumber, procurementPutin.getBillsNumber())
                .eq(ProcurementPutinDetails::getEnterpriseId, procurementPutin.getEnterpriseId())
                .eq(ProcurementPutinDetails::getDelFlag, 0));

        saveOrUpdate(procurementPutin);

        // Stored ids go both into a set for diffing and into a map keyed by id string for lookups.
        Set<Long> oldPutinDetailIds = new HashSet<>();
        Map<String,ProcurementPutinDetails> oldPutinDetailsMap = new HashMap<>();
        oldPutinDetails.forEach(item -> {
            oldPutinDetailsMap.put(item.getId().toString(),item);
            oldPutinDetailIds.add(item.getId());
        });

        // New lines have a null id, so this set may hold null.
        Set<Long> procurementPutinDetailsListIds = procurementPutinDetailsList.stream().map(ProcurementPutinDetails::getId).collect(Collectors.toSet());
        // Stored lines missing from the incoming list are dropped; for example, stored {1,2,3} and
        // incoming {2,3,null} gives {1}.
        Set<Long> deletePutinDetailIds = oldPutinDetailIds.stream().filter(i -> !procurementPutinDetailsListIds.contains(i)).collect(Collectors.toSet());

        procurementPutinDetailsList.forEach(item->{
            if(item.getId() == null || !deletePutinDetailIds.contains(item.getId())){
                ProcurementPutinDetails details = null;
                // Only a line whose id matches a stored row counts as existing; any other id is
                // treated as new and gets a fresh id below.
                if(item.getId() != null){
                    details = oldPutinDetailsMap.get(item.getId().toString());
                }
                if(details != null){
                    // State compares the new quantity with the stored put-in quantity. Nothing put
                    // in gives 0, and less than put in gives 9. More gives 1 and equal gives 2.
                    // For example, with 5 put in, a quantity of 8 gives 1, 5 gives 2 and 3 gives
                    // 9.
                    if(details.getPutInNumber().compareTo(BigDecimal.ZERO) == 0){
                        item.setDetailState(0);
                    }else if(item.getNumber().compareTo(details.getPutInNumber()) == -1){
                        item.setDetailState(9);
                    }else if(item.getNumber().compareTo(details.getPutInNumber()) == 1){
                        item.setDetailState(1);
                    }else if(item.getNumber().compareTo(details.getPutInNumber()) == 0){
                        item.setDetailState(2);
                    }
                    // The put-in quantity always comes from the stored row, so values sent by the
                    // caller cannot change the received amount.
                    item.setPutInNumber(details.getPutInNumber());
                }else{
                    // A new line starts with nothing received and state 0, and takes the header's
                    // bills number and a fresh line id.
                    item.setPutInNumber(BigDecimal.ZERO);
                    item.setBillsNumber(procurementPutin.getBillsNumber());
                    item.setId(redisIdGenerator.getIdByRedis(procurementPutinDetailsMapper,"proPutinDetails_AutoIncrementId"));
                    item.setDetailState(0);
                }
            }
        });

        List<ProcurementPutinDetails> currentPutinDetails = procurementPutinDetailsList.stream().filter(i -> !deletePutinDetailIds.contains(i.getId())).collect(Collectors.toList());
        if (currentPutinDetails != null && currentPutinDetails.size() > 0) {
            // Lines that just got a new id are inserted and known ones are updated by MyBatis-Plus
            // saveOrUpdate rules.
            procurementPutinDetailsService.saveOrUpdateBatch(currentPutinDetails);
        }
        if (deletePutinDetailIds != null && deletePutinDetailIds.size() > 0) {
            // Removes the stored lines that the incoming list dropped.
            procurementPutinDetailsService.removeByIds(deletePutinDetailIds);
        }

        // The header is read again after saveOrUpdate, so status is set on the stored row, from
        // the incoming lines.
        ProcurementPutin updateStatePutin = this.getById(procurementPutin.getId());
        procurementPutinCalculator.calProcurementPutinStorageStatus(procurementPutinDetailsList,updateStatePutin);
        // Settle status compares paid with bill money. Nothing paid gives 0, equal gives 2,
        // overpaid gives 9 and partly paid gives 1. For example, bill 100 with 40 paid gives 1,
        // and with 120 paid gives 9.
        if (updateStatePutin.getPayMoney().compareTo(BigDecimal.ZERO) == 0) {
            updateStatePutin.setSettleStatus(0);
        } else if (updateStatePutin.getBillsMoney().compareTo(updateStatePutin.getPayMoney()) == 0) {
            updateStatePutin.setSettleStatus(2);
        } else if (updateStatePutin.getBillsMoney().compareTo(updateStatePutin.getPayMoney()) == -1) {
            updateStatePutin.setSettleStatus(9);
        } else if (updateStatePutin.getBillsMoney().compareTo(updateStatePutin.getPayMoney()) == 1) {
            updateStatePutin.setSettleStatus(1);
        }
        // Writes the recomputed storage and settle status in one update.
        updateById(updateStatePutin);

        // The new amounts are applied with the flag false, the same way as on create, after
        // restoreData has handled the old ones.
        if (procurementPutin.getInvoiceType() == 1) {
            dataUpdateMgr.updateSupplierSum(procurementPutin.getBillsMoney(),null,procurementPutin.getInvoiceTotalMoney(),null,null,null,procurementPutin.getStandardTaxAmount(),false);
        } else if (procurementPutin.getInvoiceType() == 2) {
            dataUpdateMgr.updateSupplierSum(procurementPutin.getBillsMoney(),null,null,procurementPutin.getInvoiceTotalMoney(),null,null,procurementPutin.getStandardTaxAmount(),false);
        } else {
            dataUpdateMgr.updateSupplierSum(procurementPutin.getBillsMoney(),null,null,null,null,null,null,false);
        }
        dataUpdateMgr.updateSupplierPurchase(procurementPutin.getInvoiceType(),procurementPutin.getReturnAmount(),procurementPutin.getBillsMoney(),false,false);
        dataUpdateMgr.updateReportEnterpriseHistory(procurementPutin.getUnsettledMoney(),false);
        // Unlike create, the bill's existing attachments are passed along with the temporary ones.
        dataUpdateMgr.createAndUpdateAttachment(tempAttachmentList,billAttachmentList,procurementPutin.getId(), BillType.procurementPutin);

        logService.enterpriseBusinessLog(procurementPutin.getEnterpriseId(),procurementPutin.getUpdateBy(), "采购单-修改", procurementPutin.toString(), new Bill(procurementPutin.getId(), BillType.procurementPutin, procurementPutin.getBillsNumber()));
    }

    @Override
    @Transactional
    @RedisLock
    public void deleteProcurementPutin(Lock lock, ProcurementPutin procurementPutin) {
        // Amounts come from the caller's object, not a fresh read, so it must carry the stored
        // values.
        ProcurementDataUpdateMgr dataUpdateMgr = new ProcurementDataUpdateMgr(procurementPutin.getSupplierId(),procurementPutin.getUpdateBy(),procurementPutin.getUpdateDate(),procurementPutin.getEnterpriseId());
        restoreData(procurementPutin, dataUpdateMgr);

        // Removes all lines for the bill number and enterprise, with no delFlag filter.
        procurementPutinDetailsService.remove(new QueryWrapper<ProcurementPutinDetails>().lambda().
                eq(ProcurementPutinDetails::getBillsNumber, procurementPutin.getBillsNumber()).
                eq(ProcurementPutinDetails::getEnterpriseId, procurementPutin.getEnterpriseId()));
        removeById(procurementPutin);

        logService.enterpriseBusinessLog(procurementPutin.getEnterpriseId(),procurementPutin.getUpdateBy(), "采购单-删除", procurementPutin.toString(), new Bill(procurementPutin.getId(), BillType.procurementPutin, procurementPutin.getBillsNumber()));
    }

    /**
     * 确认入库
     * @param procurementPutinDetailsList
     * @param putinStockDetail
     * @param procurementPutin
     */
    @Override
    @Transactional
    @RedisLock
    public void confirmPutinStock(Lock lock,List<ProcurementPutinDetails> procurementPutinDetailsList,
                                  Map<String,List<ProcurementPutinStockDetail>> putinStockDetail, ProcurementPutin procurementPutin) {
        // A null list does nothing. The detail map is keyed by the line id as a string and holds
        // every stock row of that line.
        if(procurementPutinDetailsList != null){
            // A line with no entry in the map moves no stock but is still saved at the end.
            procurementPutinDetailsList.forEach(item->{
                if(putinStockDetail.get(item.getId().toString()) != null){
                    for(ProcurementPutinStockDetail stockDetail : putinStockDetail.get(item.getId().toString())){
                        // Enterprise, operator and date are taken from the header after copying,
                        // whatever the stock row held.
                        StoreDTO storeDTO = SmBeanUtils.copyProperties(new StoreDTO(), stockDetail);
                        storeDTO.setEnterpriseId(procurementPutin.getEnterpriseId());
                        storeDTO.setOperatorId(procurementPutin.getUpdateBy());
                        storeDTO.setOperatorDate(procurementPutin.getUpdateDate());

                        // A new manager is built for each stock row.
                        ProcurementPutinStoreManager putinStoreManager = new ProcurementPutinStoreManager(false);
                        putinStoreManager.storeIn(storeDTO, storeRecordBuilder.buildRecord(item, procurementPutin, storeDTO));

                        // The log uses a clone, so setting the warehouse for the log leaves the
                        // line that is saved later unchanged.
                        ProcurementPutinDetails logPutinDetails = item.clone();
                        logPutinDetails.setWarehouse(stockDetail.getWarehouse());
                        logService.enterpriseBusinessLog(procurementPutin.getEnterpriseId(),procurementPutin.getUpdateBy(), "采购单-确认入库", logPutinDetails.toString(), null);
                        // Status is recomputed once per stock row, so a line split across several
                        // warehouses is updated once for each.
                        procurementPutinCalculator.calProcurementPutinDetailStorageStatus(item,storeDTO);
                    }
                }
            });
            // Header status is derived only after every line is processed, then lines and header
            // are written.
            procurementPutinCalculator.calProcurementPutinStorageStatus(procurementPutinDetailsList,procurementPutin);
            procurementPutinDetailsService.updateBatchById(procurementPutinDetailsList);
            baseMapper.updateById(procurementPutin);
        }
    }

    /**
     * 反确认入库
     * @param lock
     * @param procurementPutinDetailsList
     * @param putinStockDetailReverseList
     * @param procurementPutin
     */
    @Override
    @RedisLock
    @Transactional
    public void reversePutinStock(Lock lock,List<ProcurementPutinDetails> procurementPutinDetailsList,
                                  List<ProcurementPutinStockDetail> putinStockDetailReverseList, ProcurementPutin procurementPutin) {
        // Both lists are needed; if either is null, nothing is changed.
        if(procurementPutinDetailsList != null && putinStockDetailReverseList != null){
            putinStockDetailReverseList.forEach(item->{
                // Only the enterprise is overwritten here; operator and date stay as copied from
                // the row.
                StoreDTO storeDTO = SmBeanUtils.copyProperties(new StoreDTO(), item);
                storeDTO.setEnterpriseId(procurementPutin.getEnterpriseId());
                // The stock record must exist; its state is set to 0 before it is handed to
                // storeOut.
                StockRecord stockRecord = stockRecordService.getById(item.getStockRecordId());
                stockRecord.setState(0);

                // When the goods have stock in this warehouse, the batch matched by dyelot and
                // production date must exist, and its id replaces the copied batch id.
                GoodsStock goodsStockInDb = goodsStockService.getGoodsStockByWarehouseAndSubGoods(item.getWarehouseId().toString(), item.getSubGoodsId().toString());
                if(goodsStockInDb != null){
                    GoodsStockBatchno batchInDb = goodsStockBatchnoService.getGoodsStockBatchnoByDyelotAndProductionDate(goodsStockInDb.getId(), item.getDyelot(), item.getProductionDate());
                    storeDTO.setBatchId(batchInDb.getId());
                }

                ProcurementPutinStoreManager putinStoreManager = new ProcurementPutinStoreManager(false);
                putinStoreManager.storeOut(storeDTO, stockRecord);

                // A reverse row is matched to a line by the line id string equal to detailId; a
                // row matching no line still moves stock out.
                procurementPutinDetailsList.forEach(detail->{
                    if(detail.getId().toString().equals(item.getDetailId())){
                        // 操作日志
                        ProcurementPutinDetails logPutinDetails = detail.clone();
                        // For example, 3.456 is logged as -3.46.
                        logPutinDetails.setPutInNumber(item.getNumber().negate().setScale(2, RoundingMode.HALF_UP)); // 日志中显示为负数
                        logPutinDetails.setWarehouse(item.getWarehouse());
                        logService.enterpriseBusinessLog(procurementPutin.getEnterpriseId(),procurementPutin.getUpdateBy(), "采购单-确认入库初始化", logPutinDetails.toString(), null);

                        // Line status is recomputed from the outbound StoreDTO.
                        procurementPutinCalculator.calProcurementPutinDetailStorageStatus(detail,storeDTO);
                    }
                });

            });
            // As in confirm, the header status comes after all rows, then lines and header are
            // saved.
            procurementPutinCalculator.calProcurementPutinStorageStatus(procurementPutinDetailsList,procurementPutin);
            procurementPutinDetailsService.updateBatchById(procurementPutinDetailsList);
            baseMapper.updateById(procurementPutin);
        }
    }

    /**
     * Adds to the returned quantity and amount of the bill whose bills number equals sourceNumber
     * in that enterprise. The amount is number times price, or zero if either is null; for
     * example, 2 at 3.50 adds 7.00. The update date is formatted and inlined as a quoted string.
     */
    public void updateReturnInfo(String sourceNumber, BigDecimal number, BigDecimal price, String enterpriseId, String updateBy, Date updateDate){
        UpdateWrapper<ProcurementPutin> uw = new UpdateWrapper<>();
        uw.setSql("return_number = IFNULL(return_number,0)+" + number)
                .setSql("return_amount = IFNULL(return_amount,0)+" + ((number != null && price != null) ? number.multiply(price) : BigDecimal.ZERO))
                .set("update_by", updateBy)
                .setSql("update_date = \"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(updateDate) + "\"");
        uw.lambda()
                .eq(ProcurementPutin::getEnterpriseId, enterpriseId)
                .eq(ProcurementPutin::getBillsNumber, sourceNumber);
        // The empty entity adds no columns, so only the wrapper's SET clauses are written.
        boolean resultFlag = update(new ProcurementPutin(), uw);
        // A false result, such as no bill matching the number, throws BusinessException.
        if (!resultFlag) throw new BusinessException();
    }

    /**
     * Makes the same calls as create, using the given bill's amounts, but with the last flag true
     * and the third updateSupplierPurchase argument true.
     */
    protected void restoreData(ProcurementPutin procurementPutin, ProcurementDataUpdateMgr dataUpdateMgr) {
        if (procurementPutin.getInvoiceType() == 1) {
            dataUpdateMgr.updateSupplierSum(procurementPutin.getBillsMoney(),null,procurementPutin.getInvoiceTotalMoney(),null,null,null,procurementPutin.getStandardTaxAmount(),true);
        } else if (procurementPutin.getInvoiceType() == 2) {
            dataUpdateMgr.updateSupplierSum(procurementPutin.getBillsMoney(),null,null,procurementPutin.getInvoiceTotalMoney(),null,null,procurementPutin.getStandardTaxAmount(),true);
        } else {
            dataUpdateMgr.updateSupplierSum(procurementPutin.getBillsMoney(),null,null,null,null,null,null,true);
        }
        dataUpdateMgr.updateSupplierPurchase(procurementPutin.getInvoiceType(),procurementPutin.getReturnAmount(),procurementPutin.getBillsMoney(),true,false);
        dataUpdateMgr.updateReportEnterpriseHistory(procurementPutin.getUnsettledMoney(), true);
    }

}
