/*
 * Seeds a newly registered enterprise with its default data: a company department and a child
 * department, four roles, the leader's role link, a product period, a goods type, units and
 * labels, a warehouse type and warehouse, logistics companies, a fixed-address entry, a retail
 * customer, six shop templates with their section settings, footer entries, dictionary switches
 * and field-display settings, an opening financing row and a report row. Each initial method
 * builds entities stamped with the enterprise id, often through a build helper that returns a
 * fixed list, and writes them through the inherited baseMapper. Single-row inserts are checked
 * with SqlHelper.retBool and throw a BusinessException carrying a step-specific ErrorCode when no
 * row was affected. Some methods return a generated id that a later step needs, so
 * initialWarehouseType must run before initialWarehouse and initialTemplate before
 * initialTemplateSetting. Apart from baseMapper, the class keeps no state between calls.
 */
package com.lordavel.smdh.modules.enterprise.service.base.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.extension.toolkit.SqlHelper;
import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.enity.dict.DataSetting;
import com.lordavel.smdh.enity.dict.DictTable;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.enterprise.EnterpriseBase;
import com.lordavel.smdh.entity.enterprise.EnterpriseDept;
import com.lordavel.smdh.entity.enterprise.permission.EnterpriseProduct;
import com.lordavel.smdh.entity.enterprise.permission.EnterpriseRole;
import com.lordavel.smdh.entity.enterprise.permission.EnterpriseUserRole;
import com.lordavel.smdh.entity.enterprise.preferences.mall.FixedAddress;
import com.lordavel.smdh.entity.financing.FinancingDetails;
import com.lordavel.smdh.entity.goods.GoodsLabel;
import com.lordavel.smdh.entity.goods.GoodsType;
import com.lordavel.smdh.entity.goods.GoodsUnit;
import com.lordavel.smdh.entity.logistics.LogisticsCompany;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;
import com.lordavel.smdh.entity.mall.template.ShopTemplate;
import com.lordavel.smdh.entity.mall.template.ShopTemplateSetting;
import com.lordavel.smdh.entity.warehouse.Warehouse;
import com.lordavel.smdh.entity.warehouse.WarehouseType;
import com.lordavel.smdh.modules.enterprise.mapper.base.EnterpriseBaseMapper;
import com.lordavel.smdh.modules.enterprise.service.base.IEnterpriseBaseService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 注册平台企业信息 服务实现类
 *
 */
@Service("enterpriseBaseService")
public class EnterpriseBaseServiceImpl extends ServiceImpl<EnterpriseBaseMapper, EnterpriseBase>
		implements IEnterpriseBaseService {

	/**
	 * 初始化默认组织部门
	 */
	public static final String Enterprise_Name = "公司";

	/**
	 * 企业默认角色
	 */
	public static final String Enterprise_RoleName_Finance = "财务";

	/**
	 * Name of the purchasing role, one of the four rows that buildEnterpriseRole creates together
	 * with the finance role above; it gets post number "0003".
	 */
	public static final String Enterprise_RoleName_Purchase = "采购";

	/**
	 * Name of the warehouse-keeper role that buildEnterpriseRole creates with post number "0004".
	 */
	public static final String Enterprise_RoleName_Warehouse = "库管";

	/**
	 * Name of the sales role that buildEnterpriseRole creates with post number "0005".
	 */
	public static final String Enterprise_RoleName_Sale = "销售";

	/**
	 * 企业默认岗位
	 */
	public static final int EnterpriseLeader_TYPE = 1;

	public static final String EnterpriseLeader_Default_EmployeeNo = "00001";

	/**
	 * Holds the same value as the role id that initialUserRole writes for the leader's role link.
	 */
	public static final String EnterpriseLeader_Default_Role = "0";

	/**
	 * Department number given to the child department that initialEnterpriseDept inserts under the
	 * company department, whose own number is "0".
	 */
	public static final String EnterpriseLeader_Default_DeptNo = "001";

	/**
	 * Name of that child department; the department created by saveEnterpriseDept is named
	 * Enterprise_Name instead.
	 */
	public static final String EnterpriseLeader_Default_DeptName = "系统管理部";

	@Override
	public EnterpriseBase getEnterpriseBase() {
		// getById comes from the MyBatis-Plus ServiceImpl and looks the row up by primary key 1,
		// so every caller gets that same record whichever enterprise it works for, and null comes
		// back if no such row exists.
		return getById(1);
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public String saveEnterpriseDept(String enterpriseId) {
		// Inserts the company department for the enterprise and returns its generated id as text.
		// It gets parentId "0", deptNo "0" and type "0", while the child built by
		// initialEnterpriseDept points at this row's id and has type "1". Each call inserts
		// another such row, so calling this method directly as well as through
		// initialEnterpriseDept gives the enterprise two company departments.
		EnterpriseDept company = new EnterpriseDept();
		company.setName(Enterprise_Name);
		company.setEnterpriseId(enterpriseId);
		company.setParentId("0");
		company.setDeptNo("0");
		company.setType("0");

		int count = baseMapper.saveEnterpriseDept(company);

		// SqlHelper.retBool is true only for a non-null count of at least 1, so an insert that
		// affected zero rows throws INITIAL_COMPANY before the id is read.
		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_COMPANY);
		}
		// The id is read from the entity after the insert, so the mapper's insert has to write the
		// generated key back onto company; this String is what initialEnterpriseDept stores as the
		// child's parentId.
		return company.getId().toString();
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public String initialEnterpriseDept(String enterpriseId) {
		// Builds two levels: it first calls saveEnterpriseDept for the company department, then
		// inserts the default department under it and returns the child's id. Because
		// saveEnterpriseDept is called on this and not through the Spring proxy, no separate
		// transaction starts for it, and both inserts share this method's transaction. A failure
		// on the child insert therefore also undoes the parent row whenever the transaction rolls
		// back.
		EnterpriseDept dept = new EnterpriseDept();
		dept.setName(EnterpriseLeader_Default_DeptName);
		dept.setDeptNo(EnterpriseLeader_Default_DeptNo);
		dept.setEnterpriseId(enterpriseId);
		// The parent must be inserted before this row because its generated id becomes the child's
		// parentId; if the company department gets id 57, this department is saved with parentId
		// "57".
		dept.setParentId(saveEnterpriseDept(enterpriseId));
		dept.setType("1");
		int count = baseMapper.saveEnterpriseDept(dept);

		// A zero-row insert here throws INITIAL_ENTERPRISE_DEPT, which differs from the
		// INITIAL_COMPANY code of the parent step, so the error code shows which of the two
		// inserts failed.
		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_ENTERPRISE_DEPT);
		}
		return dept.getId().toString();
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialEnterpriseRole(String enterpriseId) {

		// Builds the four default roles and writes them in one batch call. The batch's return
		// value is not examined, so unlike the single-row initial methods this one throws no
		// step-specific ErrorCode for a zero-row result; only exceptions from the mapper end it.
		List<EnterpriseRole> list = buildEnterpriseRole(enterpriseId);

		baseMapper.saveEnterpriseRoleBatch(list);
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialUserRole(String enterpriseId,String leaderId) {
		EnterpriseUserRole enterpriseUserRole = new EnterpriseUserRole();
		// leaderId is parsed as an int, so a null or non-numeric value throws
		// NumberFormatException before anything is written, while enterpriseId is stored as the
		// String it arrives as.
		enterpriseUserRole.setUserId(Integer.parseInt(leaderId));
		// The leader is linked to role id "0"; the four roles from buildEnterpriseRole, with post
		// numbers "0002" to "0005", are not assigned to anyone here.
		enterpriseUserRole.setRoleId("0");
		enterpriseUserRole.setEnterpriseId(enterpriseId);
		int result = baseMapper.saveUserRole(enterpriseUserRole);
		if(!SqlHelper.retBool(result)){
			throw new BusinessException(ErrorCode.INITIAL_ENTERPRISE_ROLE);
		}
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialEnterpriseProduct(String enterpriseId,Integer freeDays) {
		// Records product 1 for the enterprise with price type 0 and a validity window that starts
		// now and ends freeDays calendar days later. freeDays is unboxed for Calendar.add, so a
		// null value throws NullPointerException, and a negative value moves the end before the
		// start.
		EnterpriseProduct  enterpriseProduct = new EnterpriseProduct();
		// Unlike most entities in this class, the product stores the enterprise id as an int, so a
		// non-numeric id fails here with NumberFormatException.
		enterpriseProduct.setEnterpriseId(Integer.parseInt(enterpriseId));
		enterpriseProduct.setProductId(1);
		Calendar ca = Calendar.getInstance();
		// ca.getTime() is taken before the add, so the start keeps the current instant while the
		// same Calendar is then moved forward for the end.
		enterpriseProduct.setStartTime(ca.getTime());
		// Calendar.add rolls over month and year boundaries: adding 7 days on the 28th of a 30-day
		// month lands on the 5th of the next month. That instant is then passed through
		// DateUtils.getLastOfDate to give the stored end time.
		ca.add(Calendar.DAY_OF_MONTH,freeDays);
		enterpriseProduct.setEndTime(DateUtils.getLastOfDate(ca.getTime()));
		enterpriseProduct.setPriceType(0);
		int result = baseMapper.saveEnterpriseProduct(enterpriseProduct);
		if(!SqlHelper.retBool(result)){
			throw new BusinessException(ErrorCode.INITIAL_ENTERPRISE_PRODUCT);
		}
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public String initGoodsType(String enterpriseId) {
		// Creates the enterprise's top goods type, with number "SPFL001", sort 30, parentId 0,
		// parentIds "0" and imageId 0, and returns its generated id as text. One Date instance is
		// used for both timestamps so create and update times are identical.
		Date date = new Date();
		GoodsType goodsType = new GoodsType();
		goodsType.setEnterpriseId(enterpriseId);
		goodsType.setName("全部商品");
		goodsType.setNumber("SPFL001");
		goodsType.setSort(30);
		goodsType.setParentId(0L);
		goodsType.setParentIds("0");
		goodsType.setImageId(0L);
		goodsType.setCreateDate(date);
		goodsType.setUpdateDate(date);

		// A zero-row insert throws INITIAL_GOODS_TYPE; otherwise the id that the insert wrote back
		// onto goodsType is returned.
		int count = baseMapper.saveGoodsType(goodsType);

		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_GOODS_TYPE);
		}

		return goodsType.getId().toString();

	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialGoodsUnit(String enterpriseId) {

		// Inserts the four units from buildGoodsUnit in one batch; the affected row count is not
		// checked.
		List<GoodsUnit> list = buildGoodsUnit(enterpriseId);

		baseMapper.saveGoodsUnitBatch(list);
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialGoodsLabel(String enterpriseId) {

		// Inserts the three labels from buildGoodsLabel in one batch; as with the other batch
		// steps, no ErrorCode is raised for a zero-row result.
		List<GoodsLabel> list = buildGoodsLabel(enterpriseId);

		baseMapper.saveGoodsLabelBatch(list);

	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public String initialWarehouseType(String enterpriseId) {
		// Creates the top warehouse type ("CKFL001", sort 30, parentId and parentIds "0") and
		// returns its generated id. initialWarehouse stores that id as the default warehouse's
		// type, so this step has to run first and its result has to be passed on.
		Date date = new Date();
		WarehouseType warehouseType =new WarehouseType();
		warehouseType.setName("全部仓库");
		warehouseType.setEnterpriseId(enterpriseId);
		warehouseType.setParentId("0");
		warehouseType.setParentIds("0");
		warehouseType.setSort(Long.valueOf(30));
		warehouseType.setLevelNumber("CKFL001");
		warehouseType.setCreateDate(date);
		warehouseType.setUpdateDate(date);
		int count = baseMapper.saveWarehouseType(warehouseType);

		// Throws INITIAL_WAREHOUSE_TYPE when nothing was inserted, before the possibly unset id
		// would be read.
		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_WAREHOUSE_TYPE);
		}
		return warehouseType.getId().toString();
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialWarehouse(String enterpriseId,String warehouseTypeId) {
		// Inserts the default warehouse ("CK001", code "MRCK") under the type id returned by
		// initialWarehouseType. warehouseTypeId is stored as given, with no parsing or lookup
		// here, so a wrong id is written as is unless the mapper or the database rejects it.
		Date date = new Date();
		Warehouse warehouseDefault = new Warehouse();
		warehouseDefault.setWarehouseName("默认仓库");
		warehouseDefault.setWarehouseNumber("CK001");
		warehouseDefault.setWarehouseCode("MRCK");
		warehouseDefault.setEnterpriseId(enterpriseId);
		warehouseDefault.setWarehouseTypeId(warehouseTypeId);
		warehouseDefault.setCreateDate(date);
		warehouseDefault.setUpdateDate(date);
		int count = baseMapper.saveWarehouse(warehouseDefault);

		// A zero-row insert throws INITIAL_WAREHOUSE; nothing is returned on success.
		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_WAREHOUSE);
		}

	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialLogistics(String enterpriseId) {

		// Inserts the seven logistics companies from buildLogistics in a single batch, without
		// inspecting the affected row count.
		List<LogisticsCompany> list = buildLogistics(enterpriseId);

		baseMapper.saveLogisticsBatch(list);
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialFixedAddress(String enterpriseId) {
		// Creates a fixed-address entry with sort 30 and parentId and parentIds "0", the same
		// values the goods-type and warehouse-type entries above get; unlike those two steps, no
		// id is returned.
		FixedAddress fixedAddress = new FixedAddress();
		fixedAddress.setEnterpriseId(enterpriseId);
		fixedAddress.setName("全部固定地址");
		fixedAddress.setSort(30);
		fixedAddress.setParentId("0");
		fixedAddress.setParentIds("0");
		Date date = new Date();
		fixedAddress.setCreateDate(date);
		fixedAddress.setUpdateDate(date);
		int count = baseMapper.saveFixedAddress(fixedAddress);

		// Throws INITIAL_FIXED_ADDRESS when the insert affected no row.
		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_FIXED_ADDRESS);
		}
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialreportCustomerHistory(String enterpriseId,String customerId) {
		// Passes both ids straight to the mapper; its result is discarded, so this step raises no
		// ErrorCode of its own.
		baseMapper.saveReportCustomerHistory(enterpriseId,customerId);
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public String initialCustomer(String enterpriseId,String parentTypeId,String priceId,String vipId) {
		// Creates the retail customer (isRetail 1, number and mnemonic "lskh", status 0) and
		// returns its generated id. The three ids are parsed here, parentTypeId as a long and
		// priceId and vipId as ints, so any null or non-numeric argument throws
		// NumberFormatException before the insert.
		Customer customer = new Customer();
		customer.setEnterpriseId(enterpriseId);
		customer.setIsRetail(1);
		customer.setCustomerName("零售客户");
		customer.setCustomerNumber("lskh");
		customer.setMnemonicCode("lskh");
		customer.setCustomerStatus(0);
		customer.setRemarks("零售客户由系统创建，不能删除");
		customer.setParentTypeId(Long.parseLong(parentTypeId));
		customer.setCustomerRankId(Integer.parseInt(priceId));
		customer.setMemberCardId(Integer.parseInt(vipId));

		int count = baseMapper.saveRetailCustomer(customer);

		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_CUSTOMER);
		}

		// Requires the insert to have written the generated key back onto customer; a zero-row
		// insert has already thrown INITIAL_CUSTOMER.
		return customer.getId().toString();

	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public Map<String,String> initialTemplate(String enterpriseId) {

		// Inserts the six templates from buildShopTemplate one at a time and returns a map from
		// each template's key ("1" to "6") to its generated id. initialTemplateSetting needs
		// exactly this map, so it must be called afterwards with this result.
		Map<String,String> resultMap = new HashMap<String, String>();

		Map<String,ShopTemplate> templateMap = buildShopTemplate(enterpriseId);

		// templateMap is a HashMap, so the six inserts follow hash iteration order rather than key
		// order; only the pairing of key and id in resultMap is used afterwards.
		for(String key : templateMap.keySet()){
			ShopTemplate template = templateMap.get(key);
			int count = baseMapper.saveShopTemplate(template);
			// Each insert is checked inside the loop, so a failure on any template ends the loop
			// with INITIAL_SHOP_TEMPLATE; templates already inserted in this call are undone only
			// if the transaction rolls back.
			if(!SqlHelper.retBool(count)){
				throw new BusinessException(ErrorCode.INITIAL_SHOP_TEMPLATE);
			}
			// An id is put in the map only after its insert passed the check, and an exception
			// stops the method before a partial map can be returned.
			resultMap.put(key,template.getId().toString());
		}

		return resultMap;
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialTemplateSetting(String enterpriseId ,Map<String,String> map){
		// Parses the enterprise id to an int and builds all template settings against the map of
		// keys to ids. A map missing any of the keys "1" to "6" fails inside
		// buildShopTemplateSetting with NumberFormatException, because a null string cannot be
		// parsed. The batch insert's count is not checked.
		List<ShopTemplateSetting> list = buildShopTemplateSetting(Integer.parseInt(enterpriseId),map);
		baseMapper.saveShopTemplateSettingBatch(list);
	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialShopBottom(Integer enterpriseId){

		// Builds the eighteen footer entries and inserts them in one batch; enterpriseId already
		// arrives as an Integer, so no parsing happens here.
		List<ShopBottom> list = buildShopBottom(enterpriseId);

		baseMapper.saveShopBottomBatch(list);

	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialDictTable(Integer enterpriseId){
		// Writes one dictionary row per call from the fixed literals below; the switch fields take
		// strings such as "0" and "1", while the arrival-day and review-amount fields take
		// numbers.
		DictTable dictTable = new DictTable();

		// 有效期开关
		dictTable.setShelfLifeSwitch("0");

		// 批次开关
		dictTable.setBatchSwitch("0");

		// 平台简称
		dictTable.setPlatformName("示例平台");

		// 平台域名
		dictTable.setPaltformUrl("sm.platform.example");

		// 图片具有压缩功能
		dictTable.setImageCompress("1");

		// 统一结算开关
		dictTable.setCommonStart("1");

		// 专属结算开关
		dictTable.setDedicatedStart("1");

		// 日期结算开关
		dictTable.setOrderDayStart("1");

		// 订单到货天数
		dictTable.setOrderReceivingDay(7);

		// 订单保存成交价
		dictTable.setOrderGoodsPrices("1");

		// 订单审核开关
		dictTable.setOrderCheckStart("0");

		// 订单审核方式
		dictTable.setOrderCheckType("3");

		// 订单开始审核金额
		dictTable.setOrderCheckValue(0);

		// 订单状态自动切换
		dictTable.setOrderStatusChange("1");

		// 企业id
		dictTable.setEnterpriseId(enterpriseId);
		// The create date is set first because the update date reads it back, so both columns hold
		// the same instant instead of two separately taken times.
		dictTable.setCreateDate(new Date());
		dictTable.setUpdateDate(dictTable.getCreateDate());

		int count = baseMapper.saveDictTable(dictTable);
		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_DICT_TABLE);
		}

	}

	@Transactional(rollbackFor = RuntimeException.class)
	@Override
	public void initialDictBase(Integer enterpriseId){

		DataSetting dictBase = new DataSetting();
		// The goods field settings are a JSON object. Each entry is either a bare isShow flag or a
		// field descriptor with name, nameValueNew and nameValueOld plus an isSelect or isShow
		// marker.
		String goodsData = "{\"0\":{\"isShow\":\"hide\"},\"1\":{\"isShow\":\"hide\"},\"11\":{\"isShow\":\"hide\"},\"12\":{\"isShow\":\"hide\"},\"13\":{\"isShow\":\"hide\"},\"14\":{\"isShow\":\"hide\"},\"15\":{\"isShow\":\"hide\"},\"16\":{\"isShow\":\"hide\"},\"17\":{\"isShow\":\"hide\"},\"18\":{\"isShow\":\"hide\"},\"8\":{\"isShow\":\"hide\"},\"barCode\":{\"isSelect\":\"checked='checked'\",\"name\":\"barCode\",\"nameValueNew\":\"条形码\",\"nameValueOld\":\"条形码\"},\"brand\":{\"isSelect\":\"checked='checked'\",\"name\":\"brandName\",\"nameValueNew\":\"品牌\",\"nameValueOld\":\"品牌\"},\"column1\":{\"isSelect\":\"checked='checked'\",\"name\":\"column1\",\"nameValueNew\":\"自定义字段1\",\"nameValueOld\":\"自定义字段1\"},\"column2\":{\"isSelect\":\"checked='checked'\",\"name\":\"column2\",\"nameValueNew\":\"自定义字段2\",\"nameValueOld\":\"自定义字段2\"},\"column3\":{\"isSelect\":\"checked='checked'\",\"name\":\"column3\",\"nameValueNew\":\"自定义字段3\",\"nameValueOld\":\"自定义字段3\"},\"column4\":{\"isShow\":\"hide\",\"name\":\"column4\",\"nameValueNew\":\"自定义字段4\",\"nameValueOld\":\"自定义字段4\"},\"column5\":{\"isShow\":\"hide\",\"name\":\"column5\",\"nameValueNew\":\"自定义字段5\",\"nameValueOld\":\"自定义字段5\"},\"column6\":{\"isShow\":\"hide\",\"name\":\"column6\",\"nameValueNew\":\"自定义字段6\",\"nameValueOld\":\"自定义字段6\"},\"column7\":{\"isShow\":\"hide\",\"name\":\"column7\",\"nameValueNew\":\"自定义字段7\",\"nameValueOld\":\"自定义字段7\"},\"column8\":{\"isShow\":\"hide\",\"name\":\"column8\",\"nameValueNew\":\"自定义字段8\",\"nameValueOld\":\"自定义字段8\"},\"keyword\":{\"isShow\":\"hide\",\"name\":\"keyword\",\"nameValueNew\":\"关键字\",\"nameValueOld\":\"关键字\"},\"label\":{\"isSelect\":\"checked='checked'\",\"name\":\"label\",\"nameValueNew\":\"标签\",\"nameValueOld\":\"标签\"},\"model\":{\"isShow\":\"hide\",\"name\":\"model\",\"nameValueNew\":\"型号\",\"nameValueOld\":\"型号\"},\"remarks\":{\"isSelect\":\"checked='checked'\",\"name\":\"remarks\",\"nameValueNew\":\"备注\",\"nameValueOld\":\"备注\"},\"seriesNo\":{\"isShow\":\"hide\",\"name\":\"seriesNo\",\"nameValueNew\":\"系列号\",\"nameValueOld\":\"系列号\"},\"supplyer\":{\"isShow\":\"hide\",\"name\":\"seriesNo\",\"nameValueNew\":\"供应商\",\"nameValueOld\":\"供应商\"},\"marketPrice\":{\"isSelect\":\"checked='checked'\",\"name\":\"seriesNo\",\"nameValueNew\":\"市场价\",\"nameValueOld\":\"市场价\"},\"defaultBuyingPrice\":{\"isShow\":\"hide\",\"name\":\"seriesNo\",\"nameValueNew\":\"默认进货价\",\"nameValueOld\":\"默认进货价\"},\"location\":{\"isShow\":\"hide\",\"name\":\"seriesNo\",\"nameValueNew\":\"库位号\",\"nameValueOld\":\"库位号\"},\"itemNumber\":{\"isSelect\":\"checked='checked'\",\"name\":\"seriesNo\",\"nameValueNew\":\"货号\",\"nameValueOld\":\"货号\"}}";
		// The customer field settings use the same entry layout; here every custom column carries
		// isShow "hide", and only memberCard and remarks carry isSelect.
		String customerData = "{\"0\":{\"isShow\":\"hide\"},\"1\":{\"isShow\":\"hide\"},\"2\":{\"isShow\":\"hide\"},\"4\":{\"isShow\":\"hide\"},\"5\":{\"isShow\":\"hide\"},\"6\":{\"isShow\":\"hide\"},\"7\":{\"isShow\":\"hide\"},\"8\":{\"isShow\":\"hide\"},\"9\":{\"isShow\":\"hide\"},\"column1\":{\"isShow\":\"hide\",\"name\":\"column1\",\"nameValueNew\":\"自定义字段1\",\"nameValueOld\":\"自定义字段1\"},\"column2\":{\"isShow\":\"hide\",\"name\":\"column2\",\"nameValueNew\":\"自定义字段2\",\"nameValueOld\":\"自定义字段2\"},\"column3\":{\"isShow\":\"hide\",\"name\":\"column3\",\"nameValueNew\":\"自定义字段3\",\"nameValueOld\":\"自定义字段3\"},\"column4\":{\"isShow\":\"hide\",\"name\":\"column4\",\"nameValueNew\":\"自定义字段4\",\"nameValueOld\":\"自定义字段4\"},\"column5\":{\"isShow\":\"hide\",\"name\":\"column5\",\"nameValueNew\":\"自定义字段5\",\"nameValueOld\":\"自定义字段5\"},\"column6\":{\"isShow\":\"hide\",\"name\":\"column6\",\"nameValueNew\":\"自定义字段6\",\"nameValueOld\":\"自定义字段6\"},\"column7\":{\"isShow\":\"hide\",\"name\":\"column7\",\"nameValueNew\":\"自定义字段7\",\"nameValueOld\":\"自定义字段7\"},\"column8\":{\"isShow\":\"hide\",\"name\":\"column8\",\"nameValueNew\":\"自定义字段8\",\"nameValueOld\":\"自定义字段8\"},\"memberCard\":{\"isSelect\":\"checked='checked'\",\"name\":\"memberCard\",\"nameValueNew\":\"会员卡\",\"nameValueOld\":\"会员卡\"},\"remarks\":{\"isSelect\":\"checked='checked'\",\"name\":\"remarks\",\"nameValueNew\":\"备注\",\"nameValueOld\":\"备注\"}}";

		// Both literals are parsed with fastjson and serialized again before storage. A syntax
		// error in either string therefore throws a fastjson exception here, before any insert,
		// and the stored text is fastjson's output rather than the literal itself. The unchecked
		// casts rely on each top-level value being a JSON object.
		Map<String,Object> goodsMap = (Map<String,Object>) JSON.parse(goodsData);
		Map<String,Object> customerMap = (Map<String,Object>) JSON.parse(customerData);

		String goods = JSONObject.toJSONString(goodsMap);
		String customerSetting = JSONObject.toJSONString(customerMap);

		dictBase.setGoodsSetting(goods);
		dictBase.setCustomerSetting(customerSetting);
		dictBase.setEnterpriseId(enterpriseId);
		dictBase.setCreateDate(new Date());
		dictBase.setUpdateDate(dictBase.getCreateDate());

		// Throws INITIAL_DATA_SETTING when the dictionary insert affected no row.
		int count = baseMapper.saveDictBase(dictBase);
		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_DATA_SETTING);
		}

	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void insertCopy(String enterpriseId){
		// Inserts the opening-balance financing record. Only the enterprise id and details type
		// "期初" are set on the entity; everything else is up to the mapper's insertCopy statement,
		// and a zero-row result throws INITIAL_ENTERPRISE_COPY.
		FinancingDetails detailsBegin = new FinancingDetails();
		detailsBegin.setEnterpriseId(enterpriseId);
		detailsBegin.setDetailsType("期初");
		int count = baseMapper.insertCopy(detailsBegin);
		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_ENTERPRISE_COPY);
		}
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void createReportEnterprise(String enterpriseId){
		// Only the enterprise id goes to the mapper; at least one affected row is required,
		// otherwise INITIAL_ENTERPRISE is thrown.
		int count = baseMapper.createReportEnterprise(enterpriseId);
		if(!SqlHelper.retBool(count)){
			throw new BusinessException(ErrorCode.INITIAL_ENTERPRISE);
		}
	}

	/**
	 * 构建页尾信息
	 * @param enterpriseId
	 * @return
	 */
	public List<ShopBottom> buildShopBottom(Integer enterpriseId) {

		// Builds eighteen footer rows in list order: three type 1 blocks, two groups of six type 2
		// entries, and three type 3 contact lines. All rows share one Date instance, so every
		// create and update time is identical. The list is only built here; initialShopBottom
		// inserts it.
		List<ShopBottom> list = new ArrayList<ShopBottom>();
		Date date = new Date();

		ShopBottom BottomAdvertising = new ShopBottom();
		BottomAdvertising.setEnterpriseId(enterpriseId);
		BottomAdvertising.setBottomName("广告图");
		BottomAdvertising.setType(1);
		BottomAdvertising.setDefaultName("广告图");
		BottomAdvertising.setCreateDate(date);
		BottomAdvertising.setUpdateDate(date);
		list.add(BottomAdvertising);

		ShopBottom BottomWeixin = new ShopBottom();
		BottomWeixin.setEnterpriseId(enterpriseId);
		BottomWeixin.setBottomName("关注微信公众号");
		BottomWeixin.setType(1);
		BottomWeixin.setDefaultName("关注微信公众号");
		BottomWeixin.setCreateDate(date);
		BottomWeixin.setUpdateDate(date);
		list.add(BottomWeixin);

		ShopBottom BottomXiazai = new ShopBottom();
		BottomXiazai.setEnterpriseId(enterpriseId);
		BottomXiazai.setBottomName("移动端下载");
		BottomXiazai.setType(1);
		BottomXiazai.setDefaultName("移动端下载");
		BottomXiazai.setCreateDate(date);
		BottomXiazai.setUpdateDate(date);
		list.add(BottomXiazai);

		// Type 2 rows are grouped by defaultName: this heading and the five rows after it carry
		// "1", and the "注意事项" heading and the five rows after it carry "2". The two headings are
		// the only rows given bottomContent "1".
		ShopBottom BottomTitle1 = new ShopBottom();
		BottomTitle1.setEnterpriseId(enterpriseId);
		BottomTitle1.setBottomName("购物指南");
		BottomTitle1.setBottomContent("1");
		BottomTitle1.setType(2);
		BottomTitle1.setDefaultName("1");
		BottomTitle1.setCreateDate(date);
		BottomTitle1.setUpdateDate(date);
		list.add(BottomTitle1);

		ShopBottom BottomTitleClass1 = new ShopBottom();
		BottomTitleClass1.setEnterpriseId(enterpriseId);
		BottomTitleClass1.setBottomName("购物流程");
		BottomTitleClass1.setType(2);
		BottomTitleClass1.setDefaultName("1");
		BottomTitleClass1.setCreateDate(date);
		BottomTitleClass1.setUpdateDate(date);
		list.add(BottomTitleClass1);

		ShopBottom BottomTitleClass2 = new ShopBottom();
		BottomTitleClass2.setEnterpriseId(enterpriseId);
		BottomTitleClass2.setBottomName("注册指南");
		BottomTitleClass2.setType(2);
		BottomTitleClass2.setDefaultName("1");
		BottomTitleClass2.setCreateDate(date);
		BottomTitleClass2.setUpdateDate(date);
		list.add(BottomTitleClass2);

		ShopBottom BottomTitleClass3 = new ShopBottom();
		BottomTitleClass3.setEnterpriseId(enterpriseId);
		BottomTitleClass3.setBottomName("在线客服");
		BottomTitleClass3.setType(2);
		BottomTitleClass3.setDefaultName("1");
		BottomTitleClass3.setCreateDate(date);
		BottomTitleClass3.setUpdateDate(date);
		list.add(BottomTitleClass3);

		// This row and the next one set no bottomName; they still belong to group "1" through
		// defaultName.
		ShopBottom BottomTitleClass4 = new ShopBottom();
		BottomTitleClass4.setEnterpriseId(enterpriseId);
		BottomTitleClass4.setType(2);
		BottomTitleClass4.setDefaultName("1");
		BottomTitleClass4.setCreateDate(date);
		BottomTitleClass4.setUpdateDate(date);
		list.add(BottomTitleClass4);

		ShopBottom BottomTitleClass5 = new ShopBottom();
		BottomTitleClass5.setEnterpriseId(enterpriseId);
		BottomTitleClass5.setType(2);
		BottomTitleClass5.setDefaultName("1");
		BottomTitleClass5.setCreateDate(date);
		BottomTitleClass5.setUpdateDate(date);
		list.add(BottomTitleClass5);

		ShopBottom BottomTitle2 = new ShopBottom();
		BottomTitle2.setEnterpriseId(enterpriseId);
		BottomTitle2.setBottomName("注意事项");
		BottomTitle2.setBottomContent("1");
		BottomTitle2.setType(2);
		BottomTitle2.setDefaultName("2");
		BottomTitle2.setCreateDate(date);
		BottomTitle2.setUpdateDate(date);
		list.add(BottomTitle2);

		ShopBottom BottomTitleClass6 = new ShopBottom();
		BottomTitleClass6.setEnterpriseId(enterpriseId);
		BottomTitleClass6.setBottomName("退换货问答");
		BottomTitleClass6.setType(2);
		BottomTitleClass6.setDefaultName("2");
		BottomTitleClass6.setCreateDate(date);
		BottomTitleClass6.setUpdateDate(date);
		list.add(BottomTitleClass6);

		ShopBottom BottomTitleClass7 = new ShopBottom();
		BottomTitleClass7.setEnterpriseId(enterpriseId);
		BottomTitleClass7.setBottomName("付款须知");
		BottomTitleClass7.setType(2);
		BottomTitleClass7.setDefaultName("2");
		BottomTitleClass7.setCreateDate(date);
		BottomTitleClass7.setUpdateDate(date);
		list.add(BottomTitleClass7);

		ShopBottom BottomTitleClass8 = new ShopBottom();
		BottomTitleClass8.setEnterpriseId(enterpriseId);
		BottomTitleClass8.setBottomName("物流快递");
		BottomTitleClass8.setType(2);
		BottomTitleClass8.setDefaultName("2");
		BottomTitleClass8.setCreateDate(date);
		BottomTitleClass8.setUpdateDate(date);
		list.add(BottomTitleClass8);

		// This row and the next one likewise set no bottomName and complete group "2".
		ShopBottom BottomTitleClass9 = new ShopBottom();
		BottomTitleClass9.setEnterpriseId(enterpriseId);
		BottomTitleClass9.setType(2);
		BottomTitleClass9.setDefaultName("2");
		BottomTitleClass9.setCreateDate(date);
		BottomTitleClass9.setUpdateDate(date);
		list.add(BottomTitleClass9);

		ShopBottom BottomTitleClass0 = new ShopBottom();
		BottomTitleClass0.setEnterpriseId(enterpriseId);
		BottomTitleClass0.setType(2);
		BottomTitleClass0.setDefaultName("2");
		BottomTitleClass0.setCreateDate(date);
		BottomTitleClass0.setUpdateDate(date);
		list.add(BottomTitleClass0);

		ShopBottom BottomService = new ShopBottom();
		BottomService.setEnterpriseId(enterpriseId);
		// For the type 3 rows, bottomName holds the displayed contact text, such as the hotline
		// value, the service hours or the mail line, and defaultName holds its label.
		BottomService.setBottomName("13888888888");
		BottomService.setType(3);
		BottomService.setDefaultName("服务热线");
		BottomService.setCreateDate(date);
		BottomService.setUpdateDate(date);
		list.add(BottomService);

		ShopBottom BottomTime = new ShopBottom();
		BottomTime.setEnterpriseId(enterpriseId);
		BottomTime.setBottomName("周一至周日0:00-24:00(7*24小时)");
		BottomTime.setType(3);
		BottomTime.setDefaultName("工作时间");
		BottomTime.setCreateDate(date);
		BottomTime.setUpdateDate(date);
		list.add(BottomTime);

		ShopBottom BottomMail = new ShopBottom();
		BottomMail.setEnterpriseId(enterpriseId);
		BottomMail.setBottomName("示例平台客服邮箱:*@*.com");
		BottomMail.setType(3);
		BottomMail.setDefaultName("联系邮箱");
		BottomMail.setCreateDate(date);
		BottomMail.setUpdateDate(date);
		list.add(BottomMail);

		return list;

	}

	/**
	 * 构建模版
	 * @param enterpriseId
	 * @return
	 */
	public Map<String,ShopTemplate> buildShopTemplate(String enterpriseId) {

		// Builds six templates keyed "1" to "6". Keys 1 to 3 are template type 1 and are named
		// PC-MB-n; keys 4 to 6 are type 2, are named APP-MB-n and also set productPage and
		// detailsPage to 1. In each group only the first template has isUse 1, and all six have
		// isPutaway 1. initialTemplate returns the keys, not the names, and
		// buildShopTemplateSetting looks those keys up.
		Map<String,ShopTemplate> templateMap = new HashMap<String,ShopTemplate>();
		Date date = new Date();

		ShopTemplate templatePC1 = new ShopTemplate();
		// enterpriseId is parsed again for every template; a non-numeric id throws
		// NumberFormatException at the first parse, before anything is put in the map.
		templatePC1.setEnterpriseId(Integer.parseInt(enterpriseId));
		templatePC1.setName("PC-MB-1");
		templatePC1.setIsUse(1);
		templatePC1.setTemplateType(1);
		templatePC1.setIsPutaway(1);
		templatePC1.setCreateDate(date);
		templatePC1.setUpdateDate(date);
		templateMap.put("1",templatePC1);

		ShopTemplate templatePC2 = new ShopTemplate();
		templatePC2.setEnterpriseId(Integer.parseInt(enterpriseId));
		templatePC2.setName("PC-MB-2");
		templatePC2.setIsUse(0);
		templatePC2.setTemplateType(1);
		templatePC2.setIsPutaway(1);
		templatePC2.setCreateDate(date);
		templatePC2.setUpdateDate(date);
		templateMap.put("2",templatePC2);

		ShopTemplate templatePC3 = new ShopTemplate();
		templatePC3.setEnterpriseId(Integer.parseInt(enterpriseId));
		templatePC3.setName("PC-MB-3");
		templatePC3.setIsUse(0);
		templatePC3.setTemplateType(1);
		templatePC3.setIsPutaway(1);
		templatePC3.setCreateDate(date);
		templatePC3.setUpdateDate(date);
		templateMap.put("3",templatePC3);

		ShopTemplate templateAPP1 = new ShopTemplate();
		templateAPP1.setEnterpriseId(Integer.parseInt(enterpriseId));
		templateAPP1.setName("APP-MB-1");
		templateAPP1.setIsUse(1);
		templateAPP1.setTemplateType(2);
		templateAPP1.setProductPage(1);
		templateAPP1.setDetailsPage(1);
		templateAPP1.setIsPutaway(1);
		templateAPP1.setCreateDate(date);
		templateAPP1.setUpdateDate(date);
		templateMap.put("4",templateAPP1);

		ShopTemplate templateAPP2 = new ShopTemplate();
		templateAPP2.setEnterpriseId(Integer.parseInt(enterpriseId));
		templateAPP2.setName("APP-MB-2");
		templateAPP2.setIsUse(0);
		templateAPP2.setTemplateType(2);
		templateAPP2.setProductPage(1);
		templateAPP2.setDetailsPage(1);
		templateAPP2.setIsPutaway(1);
		templateAPP2.setCreateDate(date);
		templateAPP2.setUpdateDate(date);
		templateMap.put("5",templateAPP2);

		ShopTemplate templateAPP3 = new ShopTemplate();
		templateAPP3.setEnterpriseId(Integer.parseInt(enterpriseId));
		templateAPP3.setName("APP-MB-3");
		templateAPP3.setIsUse(0);
		templateAPP3.setTemplateType(2);
		templateAPP3.setProductPage(1);
		templateAPP3.setDetailsPage(1);
		templateAPP3.setIsPutaway(1);
		templateAPP3.setCreateDate(date);
		templateAPP3.setUpdateDate(date);
		templateMap.put("6",templateAPP3);

		return templateMap;

	}

	/**
	 * 构建模版细节
	 * @param enterpriseId
	 * @param map
	 * @return
	 */
	public List<ShopTemplateSetting> buildShopTemplateSetting(Integer enterpriseId ,Map<String,String> map) {
		Date date = new Date();
		// Builds the section settings for all six templates. Each row is attached to its template
		// by looking up the key ("1" to "6") in map and parsing the id found there. There are
		// thirty-two rows, five per template except key "5", which has seven; sign is 0 and
		// showHide 1 on every row, and sort orders the rows within a template.
		List<ShopTemplateSetting> list = new ArrayList<ShopTemplateSetting>();
		//PC-MB-1
		ShopTemplateSetting PCSettingHome1 = new ShopTemplateSetting();
		PCSettingHome1.setEnterpriseId(enterpriseId);
		PCSettingHome1.setName("首页广告");
		PCSettingHome1.setDefaultName("首页广告");
		PCSettingHome1.setShowHide(1);
		PCSettingHome1.setSort(1);
		PCSettingHome1.setSign(0);
		PCSettingHome1.setGoodsNumber(4);
		// parseInt here and valueOf in the later rows behave alike in this case: both throw
		// NumberFormatException when the key is missing and map.get returns null.
		PCSettingHome1.setTemplateId(Integer.parseInt(map.get("1")));
		PCSettingHome1.setCreateDate(date);
		PCSettingHome1.setUpdateDate(date);
		list.add(PCSettingHome1);

		ShopTemplateSetting PCSettingDay1 = new ShopTemplateSetting();
		PCSettingDay1.setEnterpriseId(enterpriseId);
		PCSettingDay1.setName("每日上新");
		PCSettingDay1.setDefaultName("每日上新");
		PCSettingDay1.setShowHide(1);
		PCSettingDay1.setSort(2);
		PCSettingDay1.setSign(0);
		PCSettingDay1.setGoodsNumber(4);
		PCSettingDay1.setTemplateId(Integer.valueOf(map.get("1")));
		PCSettingDay1.setCreateDate(date);
		PCSettingDay1.setUpdateDate(date);
		list.add(PCSettingDay1);

		// goodsNumber depends on section and platform: the PC templates use 4, 4, 6, 4, 4 for
		// their five sections and the APP templates use 2, 4, 3, 4, 4. imageHeight 100 is set on
		// every advertising row and on the two image rows of template "5".
		ShopTemplateSetting PCSettingTime1 = new ShopTemplateSetting();
		PCSettingTime1.setEnterpriseId(enterpriseId);
		PCSettingTime1.setName("限时折扣");
		PCSettingTime1.setDefaultName("限时折扣");
		PCSettingTime1.setShowHide(1);
		PCSettingTime1.setSort(3);
		PCSettingTime1.setSign(0);
		PCSettingTime1.setGoodsNumber(6);
		PCSettingTime1.setTemplateId(Integer.valueOf(map.get("1")));
		PCSettingTime1.setCreateDate(date);
		PCSettingTime1.setUpdateDate(date);
		list.add(PCSettingTime1);

		ShopTemplateSetting PCSettingAdvertising1 = new ShopTemplateSetting();
		PCSettingAdvertising1.setEnterpriseId(enterpriseId);
		PCSettingAdvertising1.setName("广告图");
		PCSettingAdvertising1.setDefaultName("广告图");
		PCSettingAdvertising1.setShowHide(1);
		PCSettingAdvertising1.setSort(4);
		PCSettingAdvertising1.setSign(0);
		PCSettingAdvertising1.setGoodsNumber(4);
		PCSettingAdvertising1.setImageHeight(100);
		PCSettingAdvertising1.setTemplateId(Integer.valueOf(map.get("1")));
		PCSettingAdvertising1.setCreateDate(date);
		PCSettingAdvertising1.setUpdateDate(date);
		list.add(PCSettingAdvertising1);

		ShopTemplateSetting PCSettingDefined1 = new ShopTemplateSetting();
		PCSettingDefined1.setEnterpriseId(enterpriseId);
		PCSettingDefined1.setName("自定义商品");
		PCSettingDefined1.setDefaultName("自定义商品");
		PCSettingDefined1.setShowHide(1);
		PCSettingDefined1.setSort(5);
		PCSettingDefined1.setSign(0);
		PCSettingDefined1.setGoodsNumber(4);
		PCSettingDefined1.setTemplateId(Integer.valueOf(map.get("1")));
		PCSettingDefined1.setCreateDate(date);
		PCSettingDefined1.setUpdateDate(date);
		list.add(PCSettingDefined1);

		//PC-MB-2
		ShopTemplateSetting PCSettingHome2 = new ShopTemplateSetting();
		PCSettingHome2.setEnterpriseId(enterpriseId);
		PCSettingHome2.setName("首页广告");
		PCSettingHome2.setDefaultName("首页广告");
		PCSettingHome2.setShowHide(1);
		PCSettingHome2.setSort(1);
		PCSettingHome2.setSign(0);
		PCSettingHome2.setGoodsNumber(4);
		PCSettingHome2.setTemplateId(Integer.valueOf(map.get("2")));
		PCSettingHome2.setCreateDate(date);
		PCSettingHome2.setUpdateDate(date);
		list.add(PCSettingHome2);

		ShopTemplateSetting PCSettingDay2 = new ShopTemplateSetting();
		PCSettingDay2.setEnterpriseId(enterpriseId);
		PCSettingDay2.setName("每日上新");
		PCSettingDay2.setDefaultName("每日上新");
		PCSettingDay2.setShowHide(1);
		PCSettingDay2.setSort(2);
		PCSettingDay2.setSign(0);
		PCSettingDay2.setGoodsNumber(4);
		PCSettingDay2.setTemplateId(Integer.valueOf(map.get("2")));
		PCSettingDay2.setCreateDate(date);
		PCSettingDay2.setUpdateDate(date);
		list.add(PCSettingDay2);

		ShopTemplateSetting PCSettingTime2 = new ShopTemplateSetting();
		PCSettingTime2.setEnterpriseId(enterpriseId);
		PCSettingTime2.setName("限时折扣");
		PCSettingTime2.setDefaultName("限时折扣");
		PCSettingTime2.setShowHide(1);
		PCSettingTime2.setSort(3);
		PCSettingTime2.setSign(0);
		PCSettingTime2.setGoodsNumber(6);
		PCSettingTime2.setTemplateId(Integer.valueOf(map.get("2")));
		PCSettingTime2.setCreateDate(date);
		PCSettingTime2.setUpdateDate(date);
		list.add(PCSettingTime2);

		ShopTemplateSetting PCSettingAdvertising2 = new ShopTemplateSetting();
		PCSettingAdvertising2.setEnterpriseId(enterpriseId);
		PCSettingAdvertising2.setName("广告图");
		PCSettingAdvertising2.setDefaultName("广告图");
		PCSettingAdvertising2.setShowHide(1);
		PCSettingAdvertising2.setSort(4);
		PCSettingAdvertising2.setSign(0);
		PCSettingAdvertising2.setGoodsNumber(4);
		PCSettingAdvertising2.setImageHeight(100);
		PCSettingAdvertising2.setTemplateId(Integer.valueOf(map.get("2")));
		PCSettingAdvertising2.setCreateDate(date);
		PCSettingAdvertising2.setUpdateDate(date);
		list.add(PCSettingAdvertising2);

		ShopTemplateSetting PCSettingDefined2 = new ShopTemplateSetting();
		PCSettingDefined2.setEnterpriseId(enterpriseId);
		PCSettingDefined2.setName("自定义商品");
		PCSettingDefined2.setDefaultName("自定义商品");
		PCSettingDefined2.setShowHide(1);
		PCSettingDefined2.setSort(5);
		PCSettingDefined2.setSign(0);
		PCSettingDefined2.setGoodsNumber(4);
		PCSettingDefined2.setTemplateId(Integer.valueOf(map.get("2")));
		PCSettingDefined2.setCreateDate(date);
		PCSettingDefined2.setUpdateDate(date);
		list.add(PCSettingDefined2);

		//PC-MB-3
		ShopTemplateSetting PCSettingHome3 = new ShopTemplateSetting();
		PCSettingHome3.setEnterpriseId(enterpriseId);
		PCSettingHome3.setName("首页广告");
		PCSettingHome3.setDefaultName("首页广告");
		PCSettingHome3.setShowHide(1);
		PCSettingHome3.setSort(1);
		PCSettingHome3.setSign(0);
		PCSettingHome3.setGoodsNumber(4);
		PCSettingHome3.setTemplateId(Integer.valueOf(map.get("3")));
		PCSettingHome3.setCreateDate(date);
		PCSettingHome3.setUpdateDate(date);
		list.add(PCSettingHome3);

		ShopTemplateSetting PCSettingDay3 = new ShopTemplateSetting();
		PCSettingDay3.setEnterpriseId(enterpriseId);
		PCSettingDay3.setName("每日上新");
		PCSettingDay3.setDefaultName("每日上新");
		PCSettingDay3.setShowHide(1);
		PCSettingDay3.setSort(2);
		PCSettingDay3.setSign(0);
		PCSettingDay3.setGoodsNumber(4);
		PCSettingDay3.setTemplateId(Integer.valueOf(map.get("3")));
		PCSettingDay3.setCreateDate(date);
		PCSettingDay3.setUpdateDate(date);
		list.add(PCSettingDay3);

		ShopTemplateSetting PCSettingTime3 = new ShopTemplateSetting();
		PCSettingTime3.setEnterpriseId(enterpriseId);
		PCSettingTime3.setName("限时折扣");
		PCSettingTime3.setDefaultName("限时折扣");
		PCSettingTime3.setShowHide(1);
		PCSettingTime3.setSort(3);
		PCSettingTime3.setSign(0);
		PCSettingTime3.setGoodsNumber(6);
		PCSettingTime3.setTemplateId(Integer.valueOf(map.get("3")));
		PCSettingTime3.setCreateDate(date);
		PCSettingTime3.setUpdateDate(date);
		list.add(PCSettingTime3);

		ShopTemplateSetting PCSettingAdvertising3 = new ShopTemplateSetting();
		PCSettingAdvertising3.setEnterpriseId(enterpriseId);
		PCSettingAdvertising3.setName("广告图");
		PCSettingAdvertising3.setDefaultName("广告图");
		PCSettingAdvertising3.setShowHide(1);
		PCSettingAdvertising3.setSort(4);
		PCSettingAdvertising3.setSign(0);
		PCSettingAdvertising3.setGoodsNumber(4);
		PCSettingAdvertising3.setImageHeight(100);
		PCSettingAdvertising3.setTemplateId(Integer.valueOf(map.get("3")));
		PCSettingAdvertising3.setCreateDate(date);
		PCSettingAdvertising3.setUpdateDate(date);
		list.add(PCSettingAdvertising3);

		ShopTemplateSetting PCSettingDefined3 = new ShopTemplateSetting();
		PCSettingDefined3.setEnterpriseId(enterpriseId);
		PCSettingDefined3.setName("自定义商品");
		PCSettingDefined3.setDefaultName("自定义商品");
		PCSettingDefined3.setShowHide(1);
		PCSettingDefined3.setSort(5);
		PCSettingDefined3.setSign(0);
		PCSettingDefined3.setGoodsNumber(4);
		PCSettingDefined3.setTemplateId(Integer.valueOf(map.get("3")));
		PCSettingDefined3.setCreateDate(date);
		PCSettingDefined3.setUpdateDate(date);
		list.add(PCSettingDefined3);


		//APP-MB-1
		ShopTemplateSetting APPSettingHome1 = new ShopTemplateSetting();
		APPSettingHome1.setEnterpriseId(enterpriseId);
		APPSettingHome1.setName("首页广告");
		APPSettingHome1.setDefaultName("首页广告");
		APPSettingHome1.setShowHide(1);
		APPSettingHome1.setSort(1);
		APPSettingHome1.setSign(0);
		APPSettingHome1.setGoodsNumber(2);
		APPSettingHome1.setTemplateId(Integer.valueOf(map.get("4")));
		APPSettingHome1.setCreateDate(date);
		APPSettingHome1.setUpdateDate(date);
		list.add(APPSettingHome1);

		ShopTemplateSetting APPSettingDay1 = new ShopTemplateSetting();
		APPSettingDay1.setEnterpriseId(enterpriseId);
		APPSettingDay1.setName("每日上新");
		APPSettingDay1.setDefaultName("每日上新");
		APPSettingDay1.setShowHide(1);
		APPSettingDay1.setSort(2);
		APPSettingDay1.setSign(0);
		APPSettingDay1.setGoodsNumber(4);
		APPSettingDay1.setTemplateId(Integer.valueOf(map.get("4")));
		APPSettingDay1.setCreateDate(date);
		APPSettingDay1.setUpdateDate(date);
		list.add(APPSettingDay1);

		ShopTemplateSetting APPSettingTime1 = new ShopTemplateSetting();
		APPSettingTime1.setEnterpriseId(enterpriseId);
		APPSettingTime1.setName("限时折扣");
		APPSettingTime1.setDefaultName("限时折扣");
		APPSettingTime1.setShowHide(1);
		APPSettingTime1.setSort(3);
		APPSettingTime1.setSign(0);
		APPSettingTime1.setGoodsNumber(3);
		APPSettingTime1.setTemplateId(Integer.valueOf(map.get("4")));
		APPSettingTime1.setCreateDate(date);
		APPSettingTime1.setUpdateDate(date);
		list.add(APPSettingTime1);

		ShopTemplateSetting APPSettingAdvertising1 = new ShopTemplateSetting();
		APPSettingAdvertising1.setEnterpriseId(enterpriseId);
		APPSettingAdvertising1.setName("广告图");
		APPSettingAdvertising1.setDefaultName("广告图");
		APPSettingAdvertising1.setShowHide(1);
		APPSettingAdvertising1.setSort(4);
		APPSettingAdvertising1.setSign(0);
		APPSettingAdvertising1.setGoodsNumber(4);
		APPSettingAdvertising1.setImageHeight(100);
		APPSettingAdvertising1.setTemplateId(Integer.valueOf(map.get("4")));
		APPSettingAdvertising1.setCreateDate(date);
		APPSettingAdvertising1.setUpdateDate(date);
		list.add(APPSettingAdvertising1);

		ShopTemplateSetting APPSettingDefined1 = new ShopTemplateSetting();
		APPSettingDefined1.setEnterpriseId(enterpriseId);
		APPSettingDefined1.setName("自定义商品");
		APPSettingDefined1.setDefaultName("自定义商品");
		APPSettingDefined1.setShowHide(1);
		APPSettingDefined1.setSort(5);
		APPSettingDefined1.setSign(0);
		APPSettingDefined1.setGoodsNumber(4);
		APPSettingDefined1.setTemplateId(Integer.valueOf(map.get("4")));
		APPSettingDefined1.setCreateDate(date);
		APPSettingDefined1.setUpdateDate(date);
		list.add(APPSettingDefined1);

		//APP-MB-2
		ShopTemplateSetting APPSettingHome2 = new ShopTemplateSetting();
		APPSettingHome2.setEnterpriseId(enterpriseId);
		APPSettingHome2.setName("首页广告");
		APPSettingHome2.setDefaultName("首页广告");
		APPSettingHome2.setShowHide(1);
		// In template "5" the five regular sections take sort 3 to 7 instead of 1 to 5, and the
		// two image rows below take -1 and -2. In ascending sort order the head image therefore
		// comes first, then the tail image, then the sections.
		APPSettingHome2.setSort(3);
		APPSettingHome2.setSign(0);
		APPSettingHome2.setGoodsNumber(2);
		APPSettingHome2.setTemplateId(Integer.valueOf(map.get("5")));
		APPSettingHome2.setCreateDate(date);
		APPSettingHome2.setUpdateDate(date);
		list.add(APPSettingHome2);

		ShopTemplateSetting APPSettingDay2 = new ShopTemplateSetting();
		APPSettingDay2.setEnterpriseId(enterpriseId);
		APPSettingDay2.setName("每日上新");
		APPSettingDay2.setDefaultName("每日上新");
		APPSettingDay2.setShowHide(1);
		APPSettingDay2.setSort(4);
		APPSettingDay2.setSign(0);
		APPSettingDay2.setGoodsNumber(4);
		APPSettingDay2.setTemplateId(Integer.valueOf(map.get("5")));
		APPSettingDay2.setCreateDate(date);
		APPSettingDay2.setUpdateDate(date);
		list.add(APPSettingDay2);

		ShopTemplateSetting APPSettingTime2 = new ShopTemplateSetting();
		APPSettingTime2.setEnterpriseId(enterpriseId);
		APPSettingTime2.setName("限时折扣");
		APPSettingTime2.setDefaultName("限时折扣");
		APPSettingTime2.setShowHide(1);
		APPSettingTime2.setSort(5);
		APPSettingTime2.setSign(0);
		APPSettingTime2.setGoodsNumber(3);
		APPSettingTime2.setTemplateId(Integer.valueOf(map.get("5")));
		APPSettingTime2.setCreateDate(date);
		APPSettingTime2.setUpdateDate(date);
		list.add(APPSettingTime2);

		ShopTemplateSetting APPSettingAdvertising2 = new ShopTemplateSetting();
		APPSettingAdvertising2.setEnterpriseId(enterpriseId);
		APPSettingAdvertising2.setName("广告图");
		APPSettingAdvertising2.setDefaultName("广告图");
		APPSettingAdvertising2.setShowHide(1);
		APPSettingAdvertising2.setSort(6);
		APPSettingAdvertising2.setSign(0);
		APPSettingAdvertising2.setImageHeight(100);
		APPSettingAdvertising2.setGoodsNumber(4);
		APPSettingAdvertising2.setTemplateId(Integer.valueOf(map.get("5")));
		APPSettingAdvertising2.setCreateDate(date);
		APPSettingAdvertising2.setUpdateDate(date);
		list.add(APPSettingAdvertising2);

		// This row and the next are the only settings in the list that set no goodsNumber; they
		// carry an imageHeight instead.
		ShopTemplateSetting APPSettingHomeImage2 = new ShopTemplateSetting();
		APPSettingHomeImage2.setEnterpriseId(enterpriseId);
		APPSettingHomeImage2.setName("首页尾图");
		APPSettingHomeImage2.setDefaultName("首页尾图");
		APPSettingHomeImage2.setShowHide(1);
		APPSettingHomeImage2.setSort(-1);
		APPSettingHomeImage2.setSign(0);
		APPSettingHomeImage2.setImageHeight(100);
		APPSettingHomeImage2.setTemplateId(Integer.valueOf(map.get("5")));
		APPSettingHomeImage2.setCreateDate(date);
		APPSettingHomeImage2.setUpdateDate(date);
		list.add(APPSettingHomeImage2);

		ShopTemplateSetting APPSettingHomeImage1 = new ShopTemplateSetting();
		APPSettingHomeImage1.setEnterpriseId(enterpriseId);
		APPSettingHomeImage1.setName("首页头图");
		APPSettingHomeImage1.setDefaultName("首页头图");
		APPSettingHomeImage1.setShowHide(1);
		APPSettingHomeImage1.setSort(-2);
		APPSettingHomeImage1.setSign(0);
		APPSettingHomeImage1.setImageHeight(100);
		APPSettingHomeImage1.setTemplateId(Integer.valueOf(map.get("5")));
		APPSettingHomeImage1.setCreateDate(date);
		APPSettingHomeImage1.setUpdateDate(date);
		list.add(APPSettingHomeImage1);

		ShopTemplateSetting APPSettingDefined2 = new ShopTemplateSetting();
		APPSettingDefined2.setEnterpriseId(enterpriseId);
		APPSettingDefined2.setName("自定义商品");
		APPSettingDefined2.setDefaultName("自定义商品");
		APPSettingDefined2.setShowHide(1);
		APPSettingDefined2.setSort(7);
		APPSettingDefined2.setSign(0);
		APPSettingDefined2.setGoodsNumber(4);
		APPSettingDefined2.setTemplateId(Integer.valueOf(map.get("5")));
		APPSettingDefined2.setCreateDate(date);
		APPSettingDefined2.setUpdateDate(date);
		list.add(APPSettingDefined2);

		//APP-MB-3
		ShopTemplateSetting APPSettingHome3 = new ShopTemplateSetting();
		APPSettingHome3.setEnterpriseId(enterpriseId);
		APPSettingHome3.setName("首页广告");
		APPSettingHome3.setDefaultName("首页广告");
		APPSettingHome3.setShowHide(1);
		APPSettingHome3.setSort(1);
		APPSettingHome3.setSign(0);
		APPSettingHome3.setGoodsNumber(2);
		APPSettingHome3.setTemplateId(Integer.valueOf(map.get("6")));
		APPSettingHome3.setCreateDate(date);
		APPSettingHome3.setUpdateDate(date);
		list.add(APPSettingHome3);

		ShopTemplateSetting APPSettingDay3 = new ShopTemplateSetting();
		APPSettingDay3.setEnterpriseId(enterpriseId);
		APPSettingDay3.setName("每日上新");
		APPSettingDay3.setDefaultName("每日上新");
		APPSettingDay3.setShowHide(1);
		APPSettingDay3.setSort(2);
		APPSettingDay3.setSign(0);
		APPSettingDay3.setGoodsNumber(4);
		APPSettingDay3.setTemplateId(Integer.valueOf(map.get("6")));
		APPSettingDay3.setCreateDate(date);
		APPSettingDay3.setUpdateDate(date);
		list.add(APPSettingDay3);

		ShopTemplateSetting APPSettingTime3 = new ShopTemplateSetting();
		APPSettingTime3.setEnterpriseId(enterpriseId);
		APPSettingTime3.setName("限时折扣");
		APPSettingTime3.setDefaultName("限时折扣");
		APPSettingTime3.setShowHide(1);
		APPSettingTime3.setSort(3);
		APPSettingTime3.setSign(0);
		APPSettingTime3.setGoodsNumber(3);
		APPSettingTime3.setTemplateId(Integer.valueOf(map.get("6")));
		APPSettingTime3.setCreateDate(date);
		APPSettingTime3.setUpdateDate(date);
		list.add(APPSettingTime3);

		ShopTemplateSetting APPSettingAdvertising3 = new ShopTemplateSetting();
		APPSettingAdvertising3.setEnterpriseId(enterpriseId);
		APPSettingAdvertising3.setName("广告图");
		APPSettingAdvertising3.setDefaultName("广告图");
		APPSettingAdvertising3.setShowHide(1);
		APPSettingAdvertising3.setSort(4);
		APPSettingAdvertising3.setSign(0);
		APPSettingAdvertising3.setGoodsNumber(4);
		APPSettingAdvertising3.setImageHeight(100);
		APPSettingAdvertising3.setTemplateId(Integer.valueOf(map.get("6")));
		APPSettingAdvertising3.setCreateDate(date);
		APPSettingAdvertising3.setUpdateDate(date);
		list.add(APPSettingAdvertising3);

		ShopTemplateSetting APPSettingDefined3 = new ShopTemplateSetting();
		APPSettingDefined3.setEnterpriseId(enterpriseId);
		APPSettingDefined3.setName("自定义商品");
		APPSettingDefined3.setDefaultName("自定义商品");
		APPSettingDefined3.setShowHide(1);
		APPSettingDefined3.setSort(5);
		APPSettingDefined3.setSign(0);
		APPSettingDefined3.setGoodsNumber(4);
		APPSettingDefined3.setTemplateId(Integer.valueOf(map.get("6")));
		APPSettingDefined3.setCreateDate(date);
		APPSettingDefined3.setUpdateDate(date);
		list.add(APPSettingDefined3);

		return list;
	}

	/**
	 * 构建物流公司
	 * @param enterpriseId
	 * @return
	 */
	public List<LogisticsCompany> buildLogistics(String enterpriseId) {
		// Builds seven logistics companies numbered wlgs0002 to wlgs0008, each with a matching
		// four-letter mnemonic code and status 0. The Date is created before any timestamp is set,
		// so all seven rows share it, and enterpriseId is parsed once for each company.
		List<LogisticsCompany> list = new ArrayList<LogisticsCompany>();

		LogisticsCompany shunFeng = new LogisticsCompany();
		shunFeng.setEnterpriseId(Integer.parseInt(enterpriseId));
		shunFeng.setLogisticsNumber("wlgs0002");
		shunFeng.setLogisticsName("顺丰快递");
		shunFeng.setMnemonicCode("SFKD");
		shunFeng.setLogisticsStatus(0);
		Date date = new Date();
		shunFeng.setCreateDate(date);
		shunFeng.setUpdateDate(date);
		list.add(shunFeng);

		LogisticsCompany shenTong = new LogisticsCompany();
		shenTong.setEnterpriseId(Integer.parseInt(enterpriseId));
		shenTong.setLogisticsNumber("wlgs0003");
		shenTong.setLogisticsName("申通快递");
		shenTong.setMnemonicCode("STKD");
		shenTong.setLogisticsStatus(0);
		shenTong.setCreateDate(date);
		shenTong.setUpdateDate(date);
		list.add(shenTong);

		LogisticsCompany yuanTong = new LogisticsCompany();
		yuanTong.setEnterpriseId(Integer.parseInt(enterpriseId));
		yuanTong.setLogisticsNumber("wlgs0004");
		yuanTong.setLogisticsName("圆通快递");
		yuanTong.setMnemonicCode("YTKD");
		yuanTong.setLogisticsStatus(0);
		yuanTong.setCreateDate(date);
		yuanTong.setUpdateDate(date);
		list.add(yuanTong);

		LogisticsCompany zhongTong = new LogisticsCompany();
		zhongTong.setEnterpriseId(Integer.parseInt(enterpriseId));
		zhongTong.setLogisticsNumber("wlgs0005");
		zhongTong.setLogisticsName("中通快递");
		zhongTong.setMnemonicCode("ZTKD");
		zhongTong.setLogisticsStatus(0);
		zhongTong.setCreateDate(date);
		zhongTong.setUpdateDate(date);
		list.add(zhongTong);

		LogisticsCompany baiShi = new LogisticsCompany();
		baiShi.setEnterpriseId(Integer.parseInt(enterpriseId));
		baiShi.setLogisticsNumber("wlgs0006");
		baiShi.setLogisticsName("百世汇通");
		baiShi.setMnemonicCode("BSHT");
		baiShi.setLogisticsStatus(0);
		baiShi.setCreateDate(date);
		baiShi.setUpdateDate(date);
		list.add(baiShi);

		LogisticsCompany yunDa = new LogisticsCompany();
		yunDa.setEnterpriseId(Integer.parseInt(enterpriseId));
		yunDa.setLogisticsNumber("wlgs0007");
		yunDa.setLogisticsName("韵达快递");
		yunDa.setMnemonicCode("YDKD");
		yunDa.setLogisticsStatus(0);
		yunDa.setCreateDate(date);
		yunDa.setUpdateDate(date);
		list.add(yunDa);

		LogisticsCompany qita = new LogisticsCompany();
		qita.setEnterpriseId(Integer.parseInt(enterpriseId));
		qita.setLogisticsNumber("wlgs0008");
		qita.setLogisticsName("其它快递");
		qita.setMnemonicCode("QTKD");
		qita.setLogisticsStatus(0);
		qita.setCreateDate(date);
		qita.setUpdateDate(date);
		list.add(qita);
		return list;
	}

	/**
	 * 构建商品标签
	 * @param enterpriseId
	 * @return
	 */
	public List<GoodsLabel> buildGoodsLabel(String enterpriseId) {
		// Builds three labels, each with sort 500, a two-letter initial and the same Date for both
		// timestamps.
		Date date = new Date();
		List<GoodsLabel> list = new ArrayList<GoodsLabel>();
		GoodsLabel goodsLabel2 = new GoodsLabel();
		goodsLabel2.setEnterpriseId(enterpriseId);
		goodsLabel2.setName("新品");
		goodsLabel2.setNumber("");
		goodsLabel2.setSort(500);
		goodsLabel2.setInitial("XP");
		goodsLabel2.setCreateDate(date);
		goodsLabel2.setUpdateDate(date);
		list.add(goodsLabel2);

		GoodsLabel goodsLabel1 = new GoodsLabel();
		goodsLabel1.setEnterpriseId(enterpriseId);
		goodsLabel1.setName("热卖");
		goodsLabel1.setNumber("");
		goodsLabel1.setSort(500);
		goodsLabel1.setInitial("RM");
		goodsLabel1.setCreateDate(date);
		goodsLabel1.setUpdateDate(date);
		list.add(goodsLabel1);

		GoodsLabel goodsLabel3 = new GoodsLabel();
		goodsLabel3.setEnterpriseId(enterpriseId);
		goodsLabel3.setName("折扣");
		goodsLabel3.setNumber("");
		goodsLabel3.setSort(500);
		goodsLabel3.setInitial("ZK");
		goodsLabel3.setCreateDate(date);
		goodsLabel3.setUpdateDate(date);
		list.add(goodsLabel3);

		return list;
	}

	/**
	 * 初始化企业单位
	 * @param enterpriseId
	 * @return
	 */
	public List<GoodsUnit> buildGoodsUnit(String enterpriseId) {
		// Builds four units, each with a one-letter initial and a moq of BigDecimal.valueOf(1),
		// which has scale 0 and so is the value 1 rather than 1.0.
		Date date = new Date();
		List<GoodsUnit> list = new ArrayList<GoodsUnit>();
		GoodsUnit goodsUnit1 = new GoodsUnit();
		goodsUnit1.setName("件");
		goodsUnit1.setInitial("J");
		goodsUnit1.setMoq(BigDecimal.valueOf(1));
		goodsUnit1.setEnterpriseId(enterpriseId);
		goodsUnit1.setCreateDate(date);
		goodsUnit1.setUpdateDate(date);
		list.add(goodsUnit1);

		GoodsUnit goodsUnit2 = new GoodsUnit();
		goodsUnit2.setName("双");
		goodsUnit2.setInitial("S");
		goodsUnit2.setMoq(BigDecimal.valueOf(1));
		goodsUnit2.setEnterpriseId(enterpriseId);
		goodsUnit2.setCreateDate(date);
		goodsUnit2.setUpdateDate(date);
		list.add(goodsUnit2);

		GoodsUnit goodsUnit3 = new GoodsUnit();
		goodsUnit3.setName("套");
		goodsUnit3.setInitial("T");
		goodsUnit3.setMoq(BigDecimal.valueOf(1));
		goodsUnit3.setEnterpriseId(enterpriseId);
		goodsUnit3.setCreateDate(date);
		goodsUnit3.setUpdateDate(date);
		list.add(goodsUnit3);

		GoodsUnit goodsUnit4 = new GoodsUnit();
		goodsUnit4.setName("箱");
		goodsUnit4.setInitial("X");
		goodsUnit4.setMoq(BigDecimal.valueOf(1));
		goodsUnit4.setEnterpriseId(enterpriseId);
		goodsUnit4.setCreateDate(date);
		goodsUnit4.setUpdateDate(date);
		list.add(goodsUnit4);

		return list;
	}

	/**
	 * 初始化企业角色
	 * @param enterpriseId
	 * @return
	 */
	public List<EnterpriseRole> buildEnterpriseRole(String enterpriseId) {
		// Builds four roles from the name constants, with two-letter mnemonic codes and post
		// numbers "0002" to "0005". enterpriseId is parsed for each role, so a non-numeric id
		// throws NumberFormatException at the first role, before any list is returned.
		List<EnterpriseRole> list = new ArrayList<EnterpriseRole>();
		EnterpriseRole finance = new EnterpriseRole();
		finance.setName(Enterprise_RoleName_Finance);
		finance.setEnterpriseId(Integer.parseInt(enterpriseId));
		finance.setMnemonicCode("CW");
		finance.setPostNo("0002");
		list.add(finance);

		EnterpriseRole purchase = new EnterpriseRole();
		purchase.setName(Enterprise_RoleName_Purchase);
		purchase.setEnterpriseId(Integer.parseInt(enterpriseId));
		purchase.setMnemonicCode("CG");
		purchase.setPostNo("0003");
		list.add(purchase);

		EnterpriseRole warehouse = new EnterpriseRole();
		warehouse.setName(Enterprise_RoleName_Warehouse);
		warehouse.setEnterpriseId(Integer.parseInt(enterpriseId));
		warehouse.setMnemonicCode("KG");
		warehouse.setPostNo("0004");
		list.add(warehouse);

		EnterpriseRole sale = new EnterpriseRole();
		sale.setName(Enterprise_RoleName_Sale);
		sale.setEnterpriseId(Integer.parseInt(enterpriseId));
		sale.setMnemonicCode("XS");
		sale.setPostNo("0005");
		list.add(sale);

		return list;
	}
}
