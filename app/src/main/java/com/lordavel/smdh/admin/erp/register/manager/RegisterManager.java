/*
 * Creates a complete new enterprise for a freshly registered user inside one transaction. Free
 * space, SMS and day allowances come from the shared EnterpriseBase and seed the enterprise. The
 * department, the leader user, roles and a long run of default data (goods, warehouses, suppliers,
 * customers, templates, shop and dictionary settings) are then created in dependency order. Ids
 * returned by earlier steps feed later ones. Afterwards it may text the admin, writes storage and
 * SMS counters to Redis, syncs system settings, and returns the new enterprise id.
 */
package com.lordavel.smdh.admin.erp.register.manager;

import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.mobile.service.MobileService;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;
import com.lordavel.smdh.components.sms.ISMSSend;
import com.lordavel.smdh.entity.enterprise.Enterprise;
import com.lordavel.smdh.entity.enterprise.EnterpriseBase;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.modules.customer.service.manager.CustomerManager;
import com.lordavel.smdh.modules.distribution.service.manager.DistributionManager;
import com.lordavel.smdh.modules.enterprise.service.manager.EnterpriseManager;
import com.lordavel.smdh.modules.setting.system.service.impl.SystemSettingSync;
import com.lordavel.smdh.modules.setting.template.manager.TemplateManager;
import com.lordavel.smdh.modules.setting.user.service.IUserIconService;
import com.lordavel.smdh.modules.supplier.service.manager.SupplierManager;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("registerManager")
public class RegisterManager {

	@Autowired
	@Qualifier("stringRedisTemplateWrapper")
	private  StringRedisTemplateWrapper stringRedisTemplateWrapper;
	@Autowired
	private SystemSettingSync systemSettingSync;
	@Autowired
	private EnterpriseManager enterpriseManager;
	@Autowired
	private SupplierManager supplierManager;
	@Autowired
	private CustomerManager customerManager;
	@Autowired
	private TemplateManager templateManager;
	@Autowired
	private DistributionManager distributionManager;
	@Autowired
	private IUserIconService userIconService;
	@Autowired
	private MobileService mobileService;
	@Autowired
	private ISMSSend smsSend;

	/**
	 * Spring rolls back the whole run when any RuntimeException escapes, so a failure in any step
	 * undoes the rows created by the earlier ones.
	 */
	@Transactional(rollbackFor = RuntimeException.class)
	public String initial(EnterpriseUser user) {
		EnterpriseBase base = enterpriseManager.getEnterpriseBase();
		// The three free allowances come from the base record, so every new enterprise starts with
		// the same quota.
		Enterprise enterprise = enterpriseManager.initialEnterprise(base.getFreeSpace(), base.getFreeSms(), base.getFreeDays());
		String enterpriseId = enterprise.getEnterpriseId();
		// A blank id only skips setting companyId here; the later Integer.parseInt calls would
		// still throw NumberFormatException, which is a RuntimeException and so rolls back.
		if (StringUtils.isNotBlank(enterpriseId)) {
			user.setCompanyId(Integer.parseInt(enterpriseId));
		}

		// The department must exist first because saving the user needs its deptId; the saved
		// user's id (leaderId) is then needed for roles, icon and leader.
		String deptId = enterpriseManager.initialEnterpriseDept(enterpriseId);
		String leaderId = enterpriseManager.saveEnterpriseUser(user, enterpriseId, deptId);

		try {
			// Any failure in role setup is rethrown as a BusinessException carrying a
			// step-specific error code; the goods unit and label steps below do the same.
			enterpriseManager.initialEnterpriseRole(enterpriseId);
		} catch (Exception e) {
			throw new BusinessException(ErrorCode.INITIAL_ENTERPRISE_USER_ROLE);
		}

		enterpriseManager.initialUserRole(enterpriseId, leaderId);
		enterpriseManager.initialEnterpriseProduct(enterpriseId, base.getFreeDays());
		// The goods type id is kept for initialShopSetting, which parses it as an int.
		String goodTypeId = enterpriseManager.initGoodsType(enterpriseId);

		try {
			enterpriseManager.initialGoodsUnit(enterpriseId);
		} catch (Exception e) {
			throw new BusinessException(ErrorCode.INITIAL_GOODS_UNIT);
		}

		try {
			enterpriseManager.initialGoodsLabel(enterpriseId);
		} catch (Exception e) {
			throw new BusinessException(ErrorCode.INITIAL_GOODS_LABLE);
		}

		// The warehouse type must exist before the warehouse that refers to it.
		String warehouseTypeId = enterpriseManager.initialWarehouseType(enterpriseId);
		enterpriseManager.initialWarehouse(enterpriseId, warehouseTypeId);
		enterpriseManager.initialLogistics(enterpriseId);
		supplierManager.initialFinancing(enterpriseId);
		supplierManager.initial(enterpriseId);
		enterpriseManager.initialFixedAddress(enterpriseId);
		// Customer setup returns the generated ids under "vipId" and "customerTypeId", and the
		// shop setting below reads them by those exact keys.
		Map<String, Integer> map = customerManager.initial(enterpriseId);
		templateManager.initial(enterpriseId);
		enterpriseManager.initialShopPayment(Integer.parseInt(enterpriseId));
		enterpriseManager.initialEnterprisePreference(enterpriseId);
		enterpriseManager.initialShopSetting(Integer.parseInt(enterpriseId), map.get("vipId"), map.get("customerTypeId"), Integer.parseInt(goodTypeId));
		enterpriseManager.initialShopBottom(Integer.parseInt(enterpriseId));
		enterpriseManager.initialDictTable(Integer.parseInt(enterpriseId));
		enterpriseManager.initialDictBase(Integer.parseInt(enterpriseId));
		distributionManager.initialDistributionSetting(enterpriseId);
		enterpriseManager.createReportEnterprise(enterpriseId);
		// 初始化复制模板
		enterpriseManager.insertCopy(enterpriseId);
		userIconService.create(enterpriseId, Long.parseLong(leaderId));
		// The leader can only be recorded after the user is saved, so the enterprise row is
		// updated once more at the end.
		enterprise.setEnterpriseLeader(Integer.parseInt(leaderId));
		enterpriseManager.updateEnterprise(enterprise);

		// 发送短信
		if (base.isRegisterNotifyAdmin()) {
			String registerPhone = user.getMobile();
			String city = mobileService.getCity(registerPhone);
			smsSend.sendErpRegisterSuccessNotifyAdmin(base.getAdminPhone(), registerPhone, city);
		}
		// 初始化存储容量信息
		stringRedisTemplateWrapper.set("space:total:{enterpriseId}".replace("{enterpriseId}", enterpriseId), enterprise.getTotalSpace());
		stringRedisTemplateWrapper.set("space:use:{enterpriseId}".replace("{enterpriseId}", enterpriseId), 0);
		stringRedisTemplateWrapper.set("sms:total:{enterpriseId}".replace("{enterpriseId}", enterpriseId), enterprise.getTotalSms());
		stringRedisTemplateWrapper.set("sms:use:{enterpriseId}".replace("{enterpriseId}", enterpriseId), 0);
		// 初始化系统参数
		systemSettingSync.sync(enterpriseId);
		return enterpriseId;
	}
}
