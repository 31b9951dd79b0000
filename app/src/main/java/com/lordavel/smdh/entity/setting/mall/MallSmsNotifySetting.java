/*
 * Maps the SMS notification switches held in a shop settings row (table pf_shop_setting, primary
 * key enterprise_id) onto Integer fields through MyBatis-Plus annotations, while Jackson decides
 * what reaches JSON and Swagger annotations describe each field for API docs. Fields marked
 * exist=false are not columns, so MyBatis-Plus neither reads nor writes them; they live only in
 * memory. Fields marked JsonIgnore are left out of JSON in both directions, so enterpriseId,
 * orderInform, shipmentsInform, smsSum and smsSurplus can only be set or read through the setters
 * and getters. Every switch with an initializer starts at 0 on a new object, while smsSum and
 * smsSurplus start at null. equals, hashCode and toString read through the getters and cover all
 * 23 fields, persisted or not.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Same table as MallSubscribeSetting in this package, so both classes can load or update different
 * columns of one row for the same enterpriseId.
 */
@TableName("pf_shop_setting")
public class MallSmsNotifySetting implements Serializable{

	/**
	 * Primary key used by MyBatis-Plus for by-id operations; because JSON ignores it, a request
	 * body can never supply it and code has to assign it with setEnterpriseId before the object
	 * can name its row.
	 */
	@TableId(value="enterprise_id")
	@JsonIgnore
	private String enterpriseId;

	/** <p>是否开启短信通知</p> */
	@TableField(value="note_inform")
	@ApiModelProperty(value="开启短信")
	private Integer openSms=0;

	/**
	 * Not a column and hidden from JSON, so it stays 0 unless code calls setOrderInform, yet it
	 * still counts in equals and hashCode.
	 */
	@TableField(exist=false)
	@JsonIgnore
	@ApiModelProperty(value="下单通知")
	private Integer orderInform=0;

	/**
	 * Same handling as orderInform: in memory only, invisible to JSON, default 0, but part of
	 * equality and the hash.
	 */
	@TableField(exist=false)
	@JsonIgnore
	@ApiModelProperty(value="发货通知")
	private Integer shipmentsInform=0;

	/**
	 * Persisted in inform_handle; nothing here limits the value, so any Integer, null included, is
	 * stored as given.
	 */
	@TableField(value="inform_handle")
	@ApiModelProperty(value="审核后通知经手人")
	private Integer informHandle=0;

	/**
	 * Column inform_make, default 0 on a new object.
	 */
	@TableField(value="inform_make")
	@ApiModelProperty(value="审核后通知制单人")
	private Integer informMake=0;

	/**
	 * Column submit_inform, default 0 on a new object.
	 */
	@TableField(value="submit_inform")
	@ApiModelProperty(value="订单提交通知审核人")
	private Integer submitInform=0;

	/** <p>订单审核通过</p> */
	@TableField(value="order_check")
	@ApiModelProperty(value="订单审核通过客户")
	private Integer orderCheck=0;

	/** <p>订单付款通知客户</p> */
	@TableField(value="order_payment")
	@ApiModelProperty(value="订单付款通知客户")
	private Integer orderPayment=0;

	/**
	 * Column order_stock, default 0 on a new object.
	 */
	@TableField(value="order_stock")
	@ApiModelProperty(value="订单备货完成")
	private Integer orderStock=0;

	/** <p>订单发货</p> */
	@TableField(value="order_shipments")
	@ApiModelProperty(value="订单同意发货")
	private Integer orderShipments=0;

	/** <p>订单确认收货</p> */
	@TableField(value="order_affirm")
	@ApiModelProperty(value="订单确认收货")
	private Integer orderAffirm=0;

	/** <p>余额增长</p> */
	@TableField(value="balance_pay")
	@ApiModelProperty(value="余额充值")
	private Integer balancePay=0;

	/** <p>余额减少</p> */
	@TableField(value="balance_charge")
	@ApiModelProperty(value="余额扣款")
	private Integer balanceCharge=0;

	/**
	 * The three credit switches map to credit_adjust, credit_refund and credit_wipe, each starting
	 * at 0.
	 */
	@TableField(value="credit_adjust")
	@ApiModelProperty(value="信用调整")
	private Integer creditAdjust=0;

	/**
	 * Column credit_refund, default 0.
	 */
	@TableField(value="credit_refund")
	@ApiModelProperty(value="信用还款")
	private Integer creditRefund=0;

	/**
	 * Column credit_wipe, default 0.
	 */
	@TableField(value="credit_wipe")
	@ApiModelProperty(value="信用抹零")
	private Integer creditWipe=0;

	/** <p>系统添加优惠券</p> */
	@TableField(value="coupon_system")
	@ApiModelProperty(value="系统添加优惠券")
	private Integer couponSystem=0;

	/**
	 * Column coupon_manual, default 0; couponSystem above maps to coupon_system.
	 */
	@TableField(value="coupon_manual")
	@ApiModelProperty(value="手动添加优惠券")
	private Integer couponManual=0;

	/**
	 * Column customer_reset_password, default 0.
	 */
	@TableField(value="customer_reset_password")
	@ApiModelProperty(value="后台修改客户密码")
	private Integer customerResetPassword=0;

	/**
	 * Column inform_customer, default 0; it is a persisted column, unlike orderInform.
	 */
	@TableField(value="inform_customer")
	@ApiModelProperty(value="下单通知客户")
	private Integer informCustomer=0;

	/**
	 * No initializer, so it is null on a new object; toString then prints null and hashCode folds
	 * in 43 for it.
	 */
	@TableField(exist=false)
	@JsonIgnore
	private Integer smsSum;

	/**
	 * Also null by default, not a column and hidden from JSON, so only code that calls
	 * setSmsSurplus fills it.
	 */
	@TableField(exist=false)
	@JsonIgnore
	private Integer smsSurplus;

	/**
	 * The only way to read the key, since JSON output omits it.
	 */
	public String getEnterpriseId() {
		return enterpriseId;
	}

	public Integer getOpenSms() {
		return openSms;
	}

	public Integer getOrderInform() {
		return orderInform;
	}

	public Integer getShipmentsInform() {
		return shipmentsInform;
	}

	public Integer getInformHandle() {
		return informHandle;
	}

	public Integer getInformMake() {
		return informMake;
	}

	public Integer getSubmitInform() {
		return submitInform;
	}

	public Integer getOrderCheck() {
		return orderCheck;
	}

	public Integer getOrderPayment() {
		return orderPayment;
	}

	public Integer getOrderStock() {
		return orderStock;
	}

	public Integer getOrderShipments() {
		return orderShipments;
	}

	public Integer getOrderAffirm() {
		return orderAffirm;
	}

	public Integer getBalancePay() {
		return balancePay;
	}

	public Integer getBalanceCharge() {
		return balanceCharge;
	}

	public Integer getCreditAdjust() {
		return creditAdjust;
	}

	public Integer getCreditRefund() {
		return creditRefund;
	}

	public Integer getCreditWipe() {
		return creditWipe;
	}

	public Integer getCouponSystem() {
		return couponSystem;
	}

	public Integer getCouponManual() {
		return couponManual;
	}

	public Integer getCustomerResetPassword() {
		return customerResetPassword;
	}

	public Integer getInformCustomer() {
		return informCustomer;
	}

	/**
	 * Returns null unless setSmsSum was called, because the field has no default and is never
	 * loaded from the table.
	 */
	public Integer getSmsSum() {
		return smsSum;
	}

	public Integer getSmsSurplus() {
		return smsSurplus;
	}

	/**
	 * Setting the key here is what ties the object to a row, since JSON binding skips this field.
	 */
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public void setOpenSms(Integer openSms) {
		this.openSms = openSms;
	}

	public void setOrderInform(Integer orderInform) {
		this.orderInform = orderInform;
	}

	public void setShipmentsInform(Integer shipmentsInform) {
		this.shipmentsInform = shipmentsInform;
	}

	public void setInformHandle(Integer informHandle) {
		this.informHandle = informHandle;
	}

	public void setInformMake(Integer informMake) {
		this.informMake = informMake;
	}

	public void setSubmitInform(Integer submitInform) {
		this.submitInform = submitInform;
	}

	public void setOrderCheck(Integer orderCheck) {
		this.orderCheck = orderCheck;
	}

	public void setOrderPayment(Integer orderPayment) {
		this.orderPayment = orderPayment;
	}

	public void setOrderStock(Integer orderStock) {
		this.orderStock = orderStock;
	}

	public void setOrderShipments(Integer orderShipments) {
		this.orderShipments = orderShipments;
	}

	public void setOrderAffirm(Integer orderAffirm) {
		this.orderAffirm = orderAffirm;
	}

	public void setBalancePay(Integer balancePay) {
		this.balancePay = balancePay;
	}

	public void setBalanceCharge(Integer balanceCharge) {
		this.balanceCharge = balanceCharge;
	}

	public void setCreditAdjust(Integer creditAdjust) {
		this.creditAdjust = creditAdjust;
	}

	public void setCreditRefund(Integer creditRefund) {
		this.creditRefund = creditRefund;
	}

	public void setCreditWipe(Integer creditWipe) {
		this.creditWipe = creditWipe;
	}

	public void setCouponSystem(Integer couponSystem) {
		this.couponSystem = couponSystem;
	}

	public void setCouponManual(Integer couponManual) {
		this.couponManual = couponManual;
	}

	public void setCustomerResetPassword(Integer customerResetPassword) {
		this.customerResetPassword = customerResetPassword;
	}

	public void setInformCustomer(Integer informCustomer) {
		this.informCustomer = informCustomer;
	}

	public void setSmsSum(Integer smsSum) {
		this.smsSum = smsSum;
	}

	public void setSmsSurplus(Integer smsSurplus) {
		this.smsSurplus = smsSurplus;
	}

	/**
	 * Two settings are equal only when all 23 fields match, including the four that are not
	 * columns, so two objects loaded for the same enterpriseId can still differ once one has its
	 * in-memory fields set.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof MallSmsNotifySetting)) {
			return false;
		}
		final MallSmsNotifySetting other = (MallSmsNotifySetting) o;
		// Asking the other object's canEqual keeps equals symmetric when a subclass overrides
		// canEqual to refuse plain instances of this class.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		final Object this$enterpriseId = this.getEnterpriseId();
		final Object other$enterpriseId = other.getEnterpriseId();
		// Null-safe test used for every field: two nulls match, null against non-null fails,
		// otherwise String or Integer equals compares by value, so two distinct Integer objects
		// holding 0 match.
		if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId)) {
			return false;
		}
		final Object this$openSms = this.getOpenSms();
		final Object other$openSms = other.getOpenSms();
		if (this$openSms == null ? other$openSms != null : !this$openSms.equals(other$openSms)) {
			return false;
		}
		final Object this$orderInform = this.getOrderInform();
		final Object other$orderInform = other.getOrderInform();
		if (this$orderInform == null ? other$orderInform != null : !this$orderInform.equals(other$orderInform)) {
			return false;
		}
		final Object this$shipmentsInform = this.getShipmentsInform();
		final Object other$shipmentsInform = other.getShipmentsInform();
		if (this$shipmentsInform == null ? other$shipmentsInform != null
				: !this$shipmentsInform.equals(other$shipmentsInform)) {
			return false;
		}
		final Object this$informHandle = this.getInformHandle();
		final Object other$informHandle = other.getInformHandle();
		if (this$informHandle == null ? other$informHandle != null : !this$informHandle.equals(other$informHandle)) {
			return false;
		}
		final Object this$informMake = this.getInformMake();
		final Object other$informMake = other.getInformMake();
		if (this$informMake == null ? other$informMake != null : !this$informMake.equals(other$informMake)) {
			return false;
		}
		final Object this$submitInform = this.getSubmitInform();
		final Object other$submitInform = other.getSubmitInform();
		if (this$submitInform == null ? other$submitInform != null : !this$submitInform.equals(other$submitInform)) {
			return false;
		}
		final Object this$orderCheck = this.getOrderCheck();
		final Object other$orderCheck = other.getOrderCheck();
		if (this$orderCheck == null ? other$orderCheck != null : !this$orderCheck.equals(other$orderCheck)) {
			return false;
		}
		final Object this$orderPayment = this.getOrderPayment();
		final Object other$orderPayment = other.getOrderPayment();
		if (this$orderPayment == null ? other$orderPayment != null : !this$orderPayment.equals(other$orderPayment)) {
			return false;
		}
		final Object this$orderStock = this.getOrderStock();
		final Object other$orderStock = other.getOrderStock();
		if (this$orderStock == null ? other$orderStock != null : !this$orderStock.equals(other$orderStock)) {
			return false;
		}
		final Object this$orderShipments = this.getOrderShipments();
		final Object other$orderShipments = other.getOrderShipments();
		if (this$orderShipments == null ? other$orderShipments != null
				: !this$orderShipments.equals(other$orderShipments)) {
			return false;
		}
		final Object this$orderAffirm = this.getOrderAffirm();
		final Object other$orderAffirm = other.getOrderAffirm();
		if (this$orderAffirm == null ? other$orderAffirm != null : !this$orderAffirm.equals(other$orderAffirm)) {
			return false;
		}
		final Object this$balancePay = this.getBalancePay();
		final Object other$balancePay = other.getBalancePay();
		if (this$balancePay == null ? other$balancePay != null : !this$balancePay.equals(other$balancePay)) {
			return false;
		}
		final Object this$balanceCharge = this.getBalanceCharge();
		final Object other$balanceCharge = other.getBalanceCharge();
		if (this$balanceCharge == null ? other$balanceCharge != null : !this$balanceCharge.equals(other$balanceCharge)) {
			return false;
		}
		final Object this$creditAdjust = this.getCreditAdjust();
		final Object other$creditAdjust = other.getCreditAdjust();
		if (this$creditAdjust == null ? other$creditAdjust != null : !this$creditAdjust.equals(other$creditAdjust)) {
			return false;
		}
		final Object this$creditRefund = this.getCreditRefund();
		final Object other$creditRefund = other.getCreditRefund();
		if (this$creditRefund == null ? other$creditRefund != null : !this$creditRefund.equals(other$creditRefund)) {
			return false;
		}
		final Object this$creditWipe = this.getCreditWipe();
		final Object other$creditWipe = other.getCreditWipe();
		if (this$creditWipe == null ? other$creditWipe != null : !this$creditWipe.equals(other$creditWipe)) {
			return false;
		}
		final Object this$couponSystem = this.getCouponSystem();
		final Object other$couponSystem = other.getCouponSystem();
		if (this$couponSystem == null ? other$couponSystem != null
				: !this$couponSystem.equals(other$couponSystem)) {
			return false;
		}
		final Object this$couponManual = this.getCouponManual();
		final Object other$couponManual = other.getCouponManual();
		if (this$couponManual == null ? other$couponManual != null
				: !this$couponManual.equals(other$couponManual)) {
			return false;
		}
		final Object this$customerResetPassword = this.getCustomerResetPassword();
		final Object other$customerResetPassword = other.getCustomerResetPassword();
		if (this$customerResetPassword == null ? other$customerResetPassword != null
				: !this$customerResetPassword.equals(other$customerResetPassword)) {
			return false;
		}
		final Object this$informCustomer = this.getInformCustomer();
		final Object other$informCustomer = other.getInformCustomer();
		if (this$informCustomer == null ? other$informCustomer != null
				: !this$informCustomer.equals(other$informCustomer)) {
			return false;
		}
		final Object this$smsSum = this.getSmsSum();
		final Object other$smsSum = other.getSmsSum();
		if (this$smsSum == null ? other$smsSum != null : !this$smsSum.equals(other$smsSum)) {
			return false;
		}
		final Object this$smsSurplus = this.getSmsSurplus();
		final Object other$smsSurplus = other.getSmsSurplus();
		if (this$smsSurplus == null ? other$smsSurplus != null : !this$smsSurplus.equals(other$smsSurplus)) {
			return false;
		}
		// Reached only after every field has passed, in the same order that hashCode folds them.
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof MallSmsNotifySetting;
	}

	/**
	 * Folds each field into result = result * 59 + h, where h is the field's hashCode or 43 for
	 * null, so equal objects share a hash; since in-memory fields count too, mutating any field
	 * while the object is a HashMap key or HashSet member breaks lookups.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $enterpriseId = this.getEnterpriseId();
		// Worked start for a new object: enterpriseId null gives 1 * 59 + 43 = 102, then openSms 0
		// gives 102 * 59 + 0 = 6018, because Integer.hashCode returns the value itself.
		result = result * 59 + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
		final Object $openSms = this.getOpenSms();
		result = result * 59 + ($openSms == null ? 43 : $openSms.hashCode());
		final Object $orderInform = this.getOrderInform();
		result = result * 59 + ($orderInform == null ? 43 : $orderInform.hashCode());
		final Object $shipmentsInform = this.getShipmentsInform();
		result = result * 59 + ($shipmentsInform == null ? 43 : $shipmentsInform.hashCode());
		final Object $informHandle = this.getInformHandle();
		result = result * 59 + ($informHandle == null ? 43 : $informHandle.hashCode());
		final Object $informMake = this.getInformMake();
		result = result * 59 + ($informMake == null ? 43 : $informMake.hashCode());
		final Object $submitInform = this.getSubmitInform();
		result = result * 59 + ($submitInform == null ? 43 : $submitInform.hashCode());
		final Object $orderCheck = this.getOrderCheck();
		result = result * 59 + ($orderCheck == null ? 43 : $orderCheck.hashCode());
		final Object $orderPayment = this.getOrderPayment();
		result = result * 59 + ($orderPayment == null ? 43 : $orderPayment.hashCode());
		final Object $orderStock = this.getOrderStock();
		result = result * 59 + ($orderStock == null ? 43 : $orderStock.hashCode());
		final Object $orderShipments = this.getOrderShipments();
		result = result * 59 + ($orderShipments == null ? 43 : $orderShipments.hashCode());
		final Object $orderAffirm = this.getOrderAffirm();
		result = result * 59 + ($orderAffirm == null ? 43 : $orderAffirm.hashCode());
		final Object $balancePay = this.getBalancePay();
		result = result * 59 + ($balancePay == null ? 43 : $balancePay.hashCode());
		final Object $balanceCharge = this.getBalanceCharge();
		result = result * 59 + ($balanceCharge == null ? 43 : $balanceCharge.hashCode());
		final Object $creditAdjust = this.getCreditAdjust();
		result = result * 59 + ($creditAdjust == null ? 43 : $creditAdjust.hashCode());
		final Object $creditRefund = this.getCreditRefund();
		result = result * 59 + ($creditRefund == null ? 43 : $creditRefund.hashCode());
		final Object $creditWipe = this.getCreditWipe();
		result = result * 59 + ($creditWipe == null ? 43 : $creditWipe.hashCode());
		final Object $couponSystem = this.getCouponSystem();
		result = result * 59 + ($couponSystem == null ? 43 : $couponSystem.hashCode());
		final Object $couponManual = this.getCouponManual();
		result = result * 59 + ($couponManual == null ? 43 : $couponManual.hashCode());
		final Object $customerResetPassword = this.getCustomerResetPassword();
		result = result * 59 + ($customerResetPassword == null ? 43 : $customerResetPassword.hashCode());
		final Object $informCustomer = this.getInformCustomer();
		result = result * 59 + ($informCustomer == null ? 43 : $informCustomer.hashCode());
		final Object $smsSum = this.getSmsSum();
		result = result * 59 + ($smsSum == null ? 43 : $smsSum.hashCode());
		final Object $smsSurplus = this.getSmsSurplus();
		result = result * 59 + ($smsSurplus == null ? 43 : $smsSurplus.hashCode());
		// int multiplication wraps on overflow, so the result can be any int, negative values
		// included.
		return result;
	}

	/**
	 * Prints all 23 fields by name, including enterpriseId and the two counters that JSON omits.
	 */
	@Override
	public String toString() {
		return "MallSmsNotifySetting(enterpriseId=" + this.getEnterpriseId() + ", openSms=" + this.getOpenSms()
				+ ", orderInform=" + this.getOrderInform() + ", shipmentsInform=" + this.getShipmentsInform()
				+ ", informHandle=" + this.getInformHandle() + ", informMake=" + this.getInformMake()
				+ ", submitInform=" + this.getSubmitInform() + ", orderCheck=" + this.getOrderCheck()
				+ ", orderPayment=" + this.getOrderPayment() + ", orderStock=" + this.getOrderStock()
				+ ", orderShipments=" + this.getOrderShipments() + ", orderAffirm=" + this.getOrderAffirm()
				+ ", balancePay=" + this.getBalancePay() + ", balanceCharge=" + this.getBalanceCharge()
				+ ", creditAdjust=" + this.getCreditAdjust() + ", creditRefund=" + this.getCreditRefund()
				+ ", creditWipe=" + this.getCreditWipe() + ", couponSystem=" + this.getCouponSystem()
				+ ", couponManual=" + this.getCouponManual() + ", customerResetPassword="
				+ this.getCustomerResetPassword() + ", informCustomer=" + this.getInformCustomer() + ", smsSum="
				+ this.getSmsSum() + ", smsSurplus=" + this.getSmsSurplus() + ")";
	}

}
