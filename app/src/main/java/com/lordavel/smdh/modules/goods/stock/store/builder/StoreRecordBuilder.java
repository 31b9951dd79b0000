/*
 * Builds one StockRecord for each kind of stock change: order picking, refund, transfer, overflow
 * or loss report, other in or out, stocktake, procurement put-in, and a StoreDTO based other-in or
 * delete. Each buildRecord overload copies fields from its inputs and sets a bill type constant, a
 * contacts type, a remark and the in or out quantities. It takes its id from a Redis counter
 * shared by all overloads under the key stockRecord_AutoIncrementId. In the branches on
 * inOrOutput, inbound sets number to the quantity as given and outbound sets it to the quantity
 * negated and rounded to two decimals. putinNumber or putoutNumber carry the quantity as given.
 * Records are returned to the caller and not persisted in this class.
 */
package com.lordavel.smdh.modules.goods.stock.store.builder;

import com.lordavel.smdh.components.generator.document.service.BillNumberGenerator;
import com.lordavel.smdh.entity.goods.stock.StockRecord;
import com.lordavel.smdh.entity.order.OrderStock;
import com.lordavel.smdh.entity.order.refund.RefundOrderStorage;
import com.lordavel.smdh.entity.procurement.ProcurementPutin;
import com.lordavel.smdh.entity.procurement.ProcurementPutinDetails;
import com.lordavel.smdh.entity.warehouse.WarehouseCheck;
import com.lordavel.smdh.entity.warehouse.WarehouseMobilise;
import com.lordavel.smdh.entity.warehouse.WarehouseMobiliseDetail;
import com.lordavel.smdh.entity.warehouse.WarehouseOther;
import com.lordavel.smdh.entity.warehouse.WarehouseOtherInput;
import com.lordavel.smdh.entity.warehouse.WarehouseOtherOutput;
import com.lordavel.smdh.entity.warehouse.WarehouseReped;
import com.lordavel.smdh.entity.warehouse.WarehouseRepedLossDtl;
import com.lordavel.smdh.entity.warehouse.WarehouseRepedProfitDtl;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Service;

/**
 * [保存库存时生成库存变更记录Builder]
 */
@Service("storeRecordBuilder")
public class StoreRecordBuilder {

	/**
	 * Only the connection factory of this template is used, to back the shared id counter.
	 */
	@Autowired
	@Qualifier("redisTemplate")
	protected RedisTemplate redisTemplate;

	/**
	 * Each call wraps the Redis key in a RedisAtomicLong and increments it atomically on the
	 * server, so ids stay distinct across every process using the same Redis. Every overload
	 * reaches this same key, either through this method or by building the counter inline.
	 */
	public Long getStockRecordId() {
		return new RedisAtomicLong("stockRecord_AutoIncrementId", redisTemplate.getConnectionFactory())
				.incrementAndGet();
	}

	/**
	 * 订单模块库存变更记录实体
	 */
	public StockRecord buildRecord(OrderStock orderStock) {
		// Order picking out of stock. number is the stock quantity as given, not negated, and
		// putoutNumber repeats it.
		StockRecord stockRecord = new StockRecord();
		stockRecord.setCommodityId(orderStock.getCommodityId());
		stockRecord.setEnterpriseId(orderStock.getEnterpriseId());
		stockRecord.setBillsType(StoreRecordBillType.ORDER_OUT);// 订单备货出库
		stockRecord.setBillsNumber(orderStock.getOrderNumber()); // 订单号
		// billsId takes the order time, not an order id.
		stockRecord.setBillsId(orderStock.getOrderTime());
		stockRecord.setContactsType("1");// 客户型
		stockRecord.setContactsUnit(orderStock.getCustomerId());
		stockRecord.setNumber(orderStock.getStockNum());
		stockRecord.setDetailId(orderStock.getOrderStockId());
		// holderId is parsed as an Integer, so a non-numeric value throws NumberFormatException.
		stockRecord.setCreateBy(Integer.valueOf(orderStock.getHolderId()));
		stockRecord.setWarehouseId(orderStock.getWarehouseId());
		stockRecord.setId(getStockRecordId());
		stockRecord.setRemarks("备货出库");
		// Batch number and start time both come from the attached batch object, which must be
		// non-null or this throws NullPointerException.
		stockRecord.setBatchNo(orderStock.getGoodsStockBatchno().getDyelot());
		stockRecord.setStartTime(orderStock.getGoodsStockBatchno().getStartTime());
		// Reads number back after it was set above, so this line must stay after setNumber.
		stockRecord.setPutoutNumber(stockRecord.getNumber());
		return stockRecord;
	}

	/**
	 * 退货库存变更记录实体
	 */
	public StockRecord buildRecord(RefundOrderStorage refundOrderStorage) {
		// Refund put back into stock. Quantities are positive, with putinNumber equal to number.
		StockRecord stockRecord = new StockRecord();
		stockRecord.setCommodityId(refundOrderStorage.getCommodityId());
		stockRecord.setEnterpriseId(refundOrderStorage.getEnterpriseId());
		stockRecord.setBillsType(StoreRecordBillType.REFUND_ORDER_IN);// 退货入库
		// The bill number is generated from the refund time. That same time is also stored as
		// billsId on the next line.
		stockRecord.setBillsNumber(BillNumberGenerator.refundOrderBillNumber(refundOrderStorage.getRefundTime()));
		stockRecord.setBillsId(refundOrderStorage.getRefundTime());
		stockRecord.setContactsType("1");// 客户型
		stockRecord.setContactsUnit(refundOrderStorage.getCustomerId());
		stockRecord.setNumber(refundOrderStorage.getStorageNumber());
		stockRecord.setDetailId(refundOrderStorage.getRefundItemId());
		stockRecord.setCreateBy(refundOrderStorage.getExecutor());
		// warehouseId is converted to a String, so a null warehouse id throws
		// NullPointerException.
		stockRecord.setWarehouseId(refundOrderStorage.getWarehouseId().toString());
		// Builds the same counter inline that getStockRecordId uses, so ids stay in one sequence.
		stockRecord.setId(new RedisAtomicLong("stockRecord_AutoIncrementId", redisTemplate.getConnectionFactory())
				.incrementAndGet());
		stockRecord.setRemarks("退货入库");
		stockRecord.setBatchNo(refundOrderStorage.getDyelot());
		stockRecord.setStartTime(refundOrderStorage.getStartTime());
		// Copies number after it is set. This must stay below setNumber.
		stockRecord.setPutinNumber(stockRecord.getNumber());
		return stockRecord;
	}

	/**
	 * 调拨出入库变更记录实体
	 */
	public StockRecord buildRecord(WarehouseMobilise mobStorage, WarehouseMobiliseDetail mobiliseDetail,
			String operationType, String inOrOutput) {
		// Transfer record. One call covers one direction. The caller makes two calls, with
		// inOrOutput "1" for the receiving warehouse and "2" for the sending one.
		StockRecord stockRecord = new StockRecord();
		stockRecord.setEnterpriseId(mobStorage.getEnterpriseId());
		stockRecord.setBillsType(StoreRecordBillType.MOBILISE);
		// The bill number comes from the transfer's creation time in milliseconds.
		stockRecord.setBillsNumber(BillNumberGenerator.refundOrderBillNumber(mobStorage.getCreateDate().getTime()));
		stockRecord.setContactsType("1");
		stockRecord.setCommodityId(mobiliseDetail.getCommodityId());
		// The detail id is converted through its string form, so it must print as a whole number
		// or parseLong throws.
		stockRecord.setDetailId(Long.parseLong(mobiliseDetail.getId().toString()));
		stockRecord.setCreateBy(mobStorage.getCreateBy());
		// operationType must be numeric. The remarks below map "1" to add, "2" to modify and "3"
		// to delete. Any other value leaves remarks unset.
		stockRecord.setOperationType(Integer.parseInt(operationType));
		// 入库
		if ("1".equals(inOrOutput)) {
			// Inbound branch. If inOrOutput is neither "1" nor "2", warehouse, quantities and
			// remarks all stay unset.
			if ("1".equals(operationType)) {
				stockRecord.setRemarks("调拨单新增入库");
			} else if ("2".equals(operationType)) {
				stockRecord.setRemarks("调拨单修改入库");
			} else if ("3".equals(operationType)) {
				stockRecord.setRemarks("调拨单删除入库");
			}
			// Inbound uses the destination warehouse.
			stockRecord.setWarehouseId(mobStorage.getInWarehouseId().toString());
			stockRecord.setPutinNumber(mobiliseDetail.getNumber());
			stockRecord.setNumber(mobiliseDetail.getNumber());
		}
		// 出库
		else if ("2".equals(inOrOutput)) {
			if ("1".equals(operationType)) {
				stockRecord.setRemarks("调拨单新增出库");
			} else if ("2".equals(operationType)) {
				stockRecord.setRemarks("调拨单修改出库");
			} else if ("3".equals(operationType)) {
				stockRecord.setRemarks("调拨单删除出库");
			}
			// Outbound uses the source warehouse.
			stockRecord.setWarehouseId(mobStorage.getOutWarehouseId().toString());
			stockRecord.setPutoutNumber(mobiliseDetail.getNumber());
			// The signed quantity is negated, then rounded half up to two decimals. For example
			// 12.345 becomes -12.345 and then -12.35. putoutNumber keeps the unrounded 12.345.
			stockRecord.setNumber(mobiliseDetail.getNumber().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
		}

		stockRecord.setBatchNo(mobiliseDetail.getDyelot());
		stockRecord.setStartTime(mobStorage.getStartTime());
		// The id is assigned last here. Its place in the sequence does not depend on field order.
		stockRecord.setId(getStockRecordId());
		return stockRecord;
	}

	/**
	 * 报溢报损出入库变更记录实体
	 */
	public StockRecord buildRecord(WarehouseReped entity, WarehouseRepedProfitDtl profitDtl,
			WarehouseRepedLossDtl lossDtl, String operationType, String inOrOutput, BigDecimal number) {
		// Overflow or loss report. The quantity comes from the caller's number argument, not from
		// the detail.
		StockRecord stockRecord = new StockRecord();
		stockRecord.setEnterpriseId(entity.getEnterpriseId());
		stockRecord.setBillsNumber(BillNumberGenerator.refundOrderBillNumber(entity.getCreateDate().getTime()));
		stockRecord.setContactsType("1");
		// createBy is stored as a String on the entity and parsed here, so it must be numeric.
		stockRecord.setCreateBy(Integer.parseInt(entity.getCreateBy()));
		stockRecord.setStartTime(entity.getStartTime());
		stockRecord.setOperationType(Integer.parseInt(operationType));
		// 报溢单
		if (null != profitDtl) {
			stockRecord.setBillsType(StoreRecordBillType.OVERFLOW);
			stockRecord.setCommodityId(profitDtl.getCommodityId());
			stockRecord.setDetailId(Long.parseLong(profitDtl.getId().toString()));
			stockRecord.setBatchNo(profitDtl.getDyelot());
			// Either report type can produce an inbound or an outbound record, chosen only by
			// inOrOutput.
			if ("1".equals(inOrOutput)) {
				if ("1".equals(operationType)) {
					stockRecord.setRemarks("报溢单入库新增");
				} else if ("2".equals(operationType)) {
					stockRecord.setRemarks("报溢单入库修改");
				} else if ("3".equals(operationType)) {
					stockRecord.setRemarks("报溢单入库删除");
				}
				stockRecord.setWarehouseId(entity.getWarehouseId());
				stockRecord.setPutinNumber(number);
				stockRecord.setNumber(number);
			} else if ("2".equals(inOrOutput)) {
				if ("1".equals(operationType)) {
					stockRecord.setRemarks("报溢单出库新增");
				} else if ("2".equals(operationType)) {
					stockRecord.setRemarks("报溢单出库修改");
				} else if ("3".equals(operationType)) {
					stockRecord.setRemarks("报溢单出库删除");
				}
				stockRecord.setWarehouseId(entity.getWarehouseId());
				stockRecord.setPutoutNumber(number);
				// Same signing rule as transfers. For example, number 3 gives putoutNumber 3 and
				// number -3.00.
				stockRecord.setNumber(number.negate().setScale(2, BigDecimal.ROUND_HALF_UP));
			}
		}
		// 报损单
		else if (null != lossDtl) {
			// Loss report branch. It has the same structure as the overflow branch and differs
			// only in bill type, detail source and remark text.
			stockRecord.setBillsType(StoreRecordBillType.BREAKAGE);
			stockRecord.setCommodityId(lossDtl.getCommodityId());
			stockRecord.setDetailId(Long.parseLong(lossDtl.getId().toString()));
			stockRecord.setBatchNo(lossDtl.getDyelot());
			// Inbound on a loss report is allowed, with a positive number, the same as an overflow
			// inbound.
			if ("1".equals(inOrOutput)) {// 入库
				if ("1".equals(operationType)) {
					stockRecord.setRemarks("报损单入库新增");
				} else if ("2".equals(operationType)) {
					stockRecord.setRemarks("报损单入库修改");
				} else if ("3".equals(operationType)) {
					stockRecord.setRemarks("报损单入库删除");
				}
				stockRecord.setWarehouseId(entity.getWarehouseId());
				stockRecord.setPutinNumber(number);
				stockRecord.setNumber(number);
			} else if ("2".equals(inOrOutput)) {
				if ("1".equals(operationType)) {
					stockRecord.setRemarks("报损单出库新增");
				} else if ("2".equals(operationType)) {
					stockRecord.setRemarks("报损单出库修改");
				} else if ("3".equals(operationType)) {
					stockRecord.setRemarks("报损单出库删除");
				}
				stockRecord.setWarehouseId(entity.getWarehouseId());
				stockRecord.setPutoutNumber(number);
				// Outbound loss records store a negated number rounded to two decimals.
				stockRecord.setNumber(number.negate().setScale(2, BigDecimal.ROUND_HALF_UP));
			}
		}
		// The id is taken even when neither detail was given.
		stockRecord.setId(getStockRecordId());
		return stockRecord;
	}

	/**
	 * 其他出入库变更记录实体
	 */
	public StockRecord buildRecord(WarehouseOther entity, WarehouseOtherInput input, WarehouseOtherOutput output,
			String operationType, String inOrOutput, BigDecimal number) {
		// Other in or out document. output is checked before input, so when both are present the
		// record is typed OTHER_PUTOUT.
		StockRecord stockRecord = new StockRecord();
		stockRecord.setEnterpriseId(entity.getEnterpriseId());
		stockRecord.setBillsNumber(BillNumberGenerator.refundOrderBillNumber(entity.getCreateDate().getTime()));
		stockRecord.setContactsType("1");
		stockRecord.setCreateBy(Integer.parseInt(entity.getCreateBy()));
		stockRecord.setStartTime(entity.getStartTime());
		// operationType must parse as an int. It is stored numerically, and its string form
		// selects the remark.
		stockRecord.setOperationType(Integer.parseInt(operationType));
		// 其他出库单
		if (null != output) {
			// An other-out document can still produce an inbound record when inOrOutput is "1".
			stockRecord.setBillsType(StoreRecordBillType.OTHER_PUTOUT);
			stockRecord.setCommodityId(output.getCommodityId());
			stockRecord.setDetailId(Long.parseLong(output.getId().toString()));
			stockRecord.setBatchNo(output.getDyelot());
			if ("1".equals(inOrOutput)) {
				if ("1".equals(operationType)) {
					stockRecord.setRemarks("其他出库入库新增");
				} else if ("2".equals(operationType)) {
					stockRecord.setRemarks("其他出库入库修改");
				} else if ("3".equals(operationType)) {
					stockRecord.setRemarks("其他出库入库删除");
				}
				stockRecord.setWarehouseId(entity.getWarehouseId());
				stockRecord.setPutinNumber(number);
				stockRecord.setNumber(number);
			} else if ("2".equals(inOrOutput)) {
				if ("1".equals(operationType)) {
					stockRecord.setRemarks("其他出库出库新增");
				} else if ("2".equals(operationType)) {
					stockRecord.setRemarks("其他出库出库修改");
				} else if ("3".equals(operationType)) {
					stockRecord.setRemarks("其他出库出库删除");
				}
				stockRecord.setWarehouseId(entity.getWarehouseId());
				stockRecord.setPutoutNumber(number);
				// Negated and rounded to scale 2 as in the other outbound branches.
				stockRecord.setNumber(number.negate().setScale(2, BigDecimal.ROUND_HALF_UP));
			}
		}
		// 其他入库单
		else if (null != input) {
			// Other-in branch. It takes commodity, detail id and batch from the input detail.
			stockRecord.setBillsType(StoreRecordBillType.OTHER_PUTIN);
			stockRecord.setCommodityId(input.getCommodityId());
			stockRecord.setDetailId(Long.parseLong(input.getId().toString()));
			stockRecord.setBatchNo(input.getDyelot());
			if ("1".equals(inOrOutput)) {
				if ("1".equals(operationType)) {
					stockRecord.setRemarks("其他入库入库新增");
				} else if ("2".equals(operationType)) {
					stockRecord.setRemarks("其他入库入库修改");
				} else if ("3".equals(operationType)) {
					stockRecord.setRemarks("其他入库入库删除");
				}
				stockRecord.setWarehouseId(entity.getWarehouseId());
				stockRecord.setPutinNumber(number);
				// Inbound stores the caller's number unchanged in both number and putinNumber.
				stockRecord.setNumber(number);
			} else if ("2".equals(inOrOutput)) {
				if ("1".equals(operationType)) {
					stockRecord.setRemarks("其他入库出库新增");
				} else if ("2".equals(operationType)) {
					stockRecord.setRemarks("其他入库出库修改");
				} else if ("3".equals(operationType)) {
					stockRecord.setRemarks("其他入库出库删除");
				}
				stockRecord.setWarehouseId(entity.getWarehouseId());
				stockRecord.setPutoutNumber(number);
				// Outbound negates the caller's number and rounds it to two decimals.
				stockRecord.setNumber(number.negate().setScale(2, BigDecimal.ROUND_HALF_UP));
			}
		}
		// If both details are null, the record still gets an id but no bill type, commodity or
		// quantities.
		stockRecord.setId(getStockRecordId());
		return stockRecord;
	}

	/**
	 * 盘点单出入库库存变更记录
	 */
	public StockRecord buildRecord(WarehouseCheck check, Long commodityId, Long detailId, String dyelot,
			String operationType, String inOrOutput, BigDecimal number, Integer billsType) {
		// Stocktake record. The caller supplies billsType, commodity, detail id and batch instead
		// of passing a detail object.
		StockRecord stockRecord = new StockRecord();
		stockRecord.setEnterpriseId(check.getEnterpriseId());
		stockRecord.setBillsNumber(BillNumberGenerator.refundOrderBillNumber(check.getCreateDate().getTime()));
		stockRecord.setContactsType("1");
		stockRecord.setCreateBy(Integer.parseInt(check.getCreateBy()));
		stockRecord.setStartTime(check.getStartTime());
		stockRecord.setOperationType(Integer.parseInt(operationType));
		stockRecord.setBillsType(billsType);
		stockRecord.setCommodityId(commodityId);
		// detailId is already a Long. Passing null throws NullPointerException through toString.
		stockRecord.setDetailId(Long.parseLong(detailId.toString()));
		stockRecord.setBatchNo(dyelot);
		// Here the id is taken before the direction branch, unlike the other overloads. The
		// counter increments the same way either way.
		stockRecord.setId(getStockRecordId());
		// "1" is inbound and "2" is outbound. Any other value leaves warehouse, quantities and
		// remarks unset.
		if ("1".equals(inOrOutput)) {
			if ("1".equals(operationType)) {
				stockRecord.setRemarks("盘点单入库新增");
			} else if ("2".equals(operationType)) {
				stockRecord.setRemarks("盘点单入库修改");
			} else if ("3".equals(operationType)) {
				stockRecord.setRemarks("盘点单入库删除");
			}
			stockRecord.setWarehouseId(check.getWarehouseId());
			stockRecord.setPutinNumber(number);
			stockRecord.setNumber(number);
		} else if ("2".equals(inOrOutput)) {
			if ("1".equals(operationType)) {
				stockRecord.setRemarks("盘点单出库新增");
			} else if ("2".equals(operationType)) {
				stockRecord.setRemarks("盘点单出库修改");
			} else if ("3".equals(operationType)) {
				stockRecord.setRemarks("盘点单出库删除");
			}
			stockRecord.setWarehouseId(check.getWarehouseId());
			stockRecord.setPutoutNumber(number);
			// For example, a shortfall of 2 gives putoutNumber 2 and number -2.00.
			stockRecord.setNumber(number.negate().setScale(2, BigDecimal.ROUND_HALF_UP));
		}
		return stockRecord;
	}

	/**
	 * 采购入库变更记录实体
	 * 
	 * @param item
	 *            采购入库 item
	 * @param procurementPutin
	 *            采购入库 单
	 * @param storeDTO
	 *            入库dto
	 */
	public StockRecord buildRecord(ProcurementPutinDetails item, ProcurementPutin procurementPutin, StoreDTO storeDTO) {
		// Procurement put-in. It records quantity only in putinNumber, together with price and
		// put-in location from the DTO.
		StockRecord stockRecord = new StockRecord();
		stockRecord.setId(new RedisAtomicLong("stockRecord_AutoIncrementId", redisTemplate.getConnectionFactory())
				.incrementAndGet());
		stockRecord.setCommodityId(item.getCommodityId());
		stockRecord.setEnterpriseId(item.getEnterpriseId());
		stockRecord.setBillsType(StoreRecordBillType.PROCUREMENT_PUTIN);// 采购入库
		stockRecord.setBillsNumber(item.getBillsNumber());
		// The contacts type is "2", with the supplier id as the contact unit. supplierId must be
		// non-null because of toString.
		stockRecord.setContactsType("2");// 供应商
		stockRecord.setContactsUnit(procurementPutin.getSupplierId().toString());
		stockRecord.setPutinNumber(storeDTO.getNumber());
		stockRecord.setPrice(storeDTO.getPrice());
		stockRecord.setPutinLocation(storeDTO.getPutinLocation());
		stockRecord.setDetailId(item.getId());
		// updateBy fills both createBy and updateBy and must be numeric.
		stockRecord.setCreateBy(Integer.valueOf(item.getUpdateBy()));
		stockRecord.setUpdateBy(Integer.valueOf(item.getUpdateBy()));
		stockRecord.setWarehouseId(storeDTO.getWarehouseId().toString());
		stockRecord.setRemarks("采购入库");
		stockRecord.setBatchNo(storeDTO.getDyelot());
		stockRecord.setStartTime(storeDTO.getProductionDate());
		// billsId is the put-in bill's own id, while the bill number comes from the detail item.
		stockRecord.setBillsId(procurementPutin.getId());
		// Always recorded as an add operation.
		stockRecord.setOperationType(1);

		return stockRecord;
	}

	/**
	 * 其他入库库存变更记录实体
	 * 
	 * @param storeDTO
	 *            保存入库的数据实体
	 * @param saveOrDel
	 *            为2时生成库存删除记录
	 */
	public StockRecord buildRecord(StoreDTO storeDTO, Integer saveOrDel) {
		// Other-in built from a StoreDTO. The commodity comes from subGoodsId, and no bill number,
		// contact unit or creator is set.
		StockRecord stockRecord = new StockRecord();
		stockRecord.setId(new RedisAtomicLong("stockRecord_AutoIncrementId", redisTemplate.getConnectionFactory())
				.incrementAndGet());
		stockRecord.setCommodityId(storeDTO.getSubGoodsId());
		stockRecord.setEnterpriseId(storeDTO.getEnterpriseId());
		stockRecord.setBillsType(StoreRecordBillType.OTHER_PUTIN);// 其他入库
		stockRecord.setContactsType("2");// 供应商
		stockRecord.setPutinNumber(storeDTO.getNumber());
		stockRecord.setNumber(storeDTO.getNumber());
		// warehouseId must be non-null because of toString.
		stockRecord.setWarehouseId(storeDTO.getWarehouseId().toString());
		stockRecord.setRemarks("其他入库");
		stockRecord.setOperationType(1);

		// Unboxing a null saveOrDel throws NullPointerException here. A delete changes only
		// billsType, the in/out quantities, remarks and operationType. The number set above is
		// negated, as for other outbound records.
		if (saveOrDel == 2) {
			stockRecord.setBillsType(StoreRecordBillType.OTHER_PUTOUT);
			stockRecord.setPutinNumber(null);
			stockRecord.setPutoutNumber(storeDTO.getNumber());
			// For example, a DTO number of 5 becomes putoutNumber 5 and number -5.00.
			stockRecord.setNumber(storeDTO.getNumber().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
			stockRecord.setRemarks("库存删除");
			stockRecord.setOperationType(3);
		}
		return stockRecord;
	}
}
