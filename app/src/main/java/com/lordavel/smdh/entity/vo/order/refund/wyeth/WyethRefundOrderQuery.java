/*
 * Carries the filter values for a refund-order query, adding seven fields to whatever it inherits
 * from TimePartition, with Swagger annotations describing each one for the API model. Callers fill
 * it through the setters and read it through the getters. equals, hashCode and toString all read
 * the same seven fields through those getters, in the same order. No method calls its super
 * version, so inherited state takes no part in comparing, hashing or printing.
 */
package com.lordavel.smdh.entity.vo.order.refund.wyeth;

import com.lordavel.smdh.entity.vo.page.TimePartition;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 订单退货单查询条件
 */
@ApiModel(value = "订单退货单查询对象", description = "订单退货单查询对象")
public class WyethRefundOrderQuery extends TimePartition {
	
	@ApiModelProperty("退货状态")
	private Integer refundState;
	
	@ApiModelProperty("组合查询")
	private String selectParam;
	
	@ApiModelProperty("退货单编号")
	private String refundNumber;
	
	@ApiModelProperty("客户编号")
	private String customerNumber;
	
	@ApiModelProperty("客户名称")
	private String customerName;
	
	@ApiModelProperty("经销商名称")
	private String enterpriseName;
	
	@ApiModelProperty("经销商id")
	private String enterpriseId;
	
	public Integer getRefundState() {
		return refundState;
	}

	public String getSelectParam() {
		return selectParam;
	}

	public String getRefundNumber() {
		return refundNumber;
	}

	public String getCustomerNumber() {
		return customerNumber;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setRefundState(Integer refundState) {
		this.refundState = refundState;
	}

	public void setSelectParam(String selectParam) {
		this.selectParam = selectParam;
	}

	public void setRefundNumber(String refundNumber) {
		this.refundNumber = refundNumber;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		// Rejects null and any object that is not a WyethRefundOrderQuery before the cast below.
		if (!(o instanceof WyethRefundOrderQuery))
			return false;
		WyethRefundOrderQuery other = (WyethRefundOrderQuery) o;
		// Asks the other side as well, so a subclass that overrides canEqual can refuse to equal
		// this class, which keeps equals symmetric.
		if (!other.canEqual(this))
			return false;
		Object this$refundState = getRefundState(), other$refundState = other.getRefundState();
		// Null-safe comparison: two nulls count as equal, and null against a value does not. The
		// same pattern repeats for every field below.
		if (this$refundState == null ? other$refundState != null : !this$refundState.equals(other$refundState))
			return false;
		Object this$selectParam = getSelectParam(), other$selectParam = other.getSelectParam();
		if (this$selectParam == null ? other$selectParam != null : !this$selectParam.equals(other$selectParam))
			return false;
		Object this$refundNumber = getRefundNumber(), other$refundNumber = other.getRefundNumber();
		if (this$refundNumber == null ? other$refundNumber != null : !this$refundNumber.equals(other$refundNumber))
			return false;
		Object this$customerNumber = getCustomerNumber(), other$customerNumber = other.getCustomerNumber();
		if (this$customerNumber == null ? other$customerNumber != null : !this$customerNumber.equals(other$customerNumber))
			return false;
		Object this$customerName = getCustomerName(), other$customerName = other.getCustomerName();
		if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
			return false;
		Object this$enterpriseName = getEnterpriseName(), other$enterpriseName = other.getEnterpriseName();
		if (this$enterpriseName == null ? other$enterpriseName != null : !this$enterpriseName.equals(other$enterpriseName))
			return false;
		Object this$enterpriseId = getEnterpriseId(), other$enterpriseId = other.getEnterpriseId();
		// The last field's test is negated and returned directly instead of needing its own
		// return-false branch.
		return !(this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId));
	}

	/**
	 * Subclasses that add fields should override this so that mixed-type comparisons fail on both
	 * sides.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof WyethRefundOrderQuery;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $refundState = getRefundState();
		// Each step multiplies by 59 and adds the field's hash, or 43 for null. With all fields
		// null: 1*59+43=102, then 102*59+43=6061, and so on. Later steps overflow int and wrap
		// silently, which is harmless for a hash.
		result = result * 59 + ($refundState == null ? 43 : $refundState.hashCode());
		Object $selectParam = getSelectParam();
		result = result * 59 + ($selectParam == null ? 43 : $selectParam.hashCode());
		Object $refundNumber = getRefundNumber();
		result = result * 59 + ($refundNumber == null ? 43 : $refundNumber.hashCode());
		Object $customerNumber = getCustomerNumber();
		result = result * 59 + ($customerNumber == null ? 43 : $customerNumber.hashCode());
		Object $customerName = getCustomerName();
		result = result * 59 + ($customerName == null ? 43 : $customerName.hashCode());
		Object $enterpriseName = getEnterpriseName();
		result = result * 59 + ($enterpriseName == null ? 43 : $enterpriseName.hashCode());
		Object $enterpriseId = getEnterpriseId();
		result = result * 59 + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Uses string concatenation, so null fields print as the word null rather than throwing.
		return "WyethRefundOrderQuery(refundState=" + getRefundState() + ", selectParam=" + getSelectParam()
				+ ", refundNumber=" + getRefundNumber() + ", customerNumber=" + getCustomerNumber() + ", customerName="
				+ getCustomerName() + ", enterpriseName=" + getEnterpriseName() + ", enterpriseId=" + getEnterpriseId()
				+ ")";
	}
}
