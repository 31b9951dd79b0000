/*
 * Exposes enterprise set-up and update steps as one Spring bean, nearly every method forwarding
 * its arguments and result to a single injected service. Apart from getEnterpriseBase, each method
 * runs in a transaction that rolls back on a RuntimeException; checked exceptions still commit.
 * Propagation is left at the default, so a method joins a transaction the caller already holds and
 * otherwise commits by itself. A caller running several steps in turn without an outer transaction
 * therefore keeps the earlier steps when a later one fails. The class holds no state beyond the
 * six injected service references.
 */
package com.lordavel.smdh.modules.enterprise.service.manager;

import com.lordavel.smdh.entity.enterprise.Enterprise;
import com.lordavel.smdh.entity.enterprise.EnterpriseBase;
import com.lordavel.smdh.entity.enterprise.EnterprisePreference;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;
import com.lordavel.smdh.modules.enterprise.service.base.IEnterpriseBaseService;
import com.lordavel.smdh.modules.enterprise.service.settings.IEnterprisePreferenceService;
import com.lordavel.smdh.modules.enterprise.service.settings.IShopPaymentService;
import com.lordavel.smdh.modules.enterprise.service.settings.IShopSettingService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("enterpriseManager")
public class EnterpriseManager {

    /**
     * Injected by interface type; most set-up steps below go through this one service.
     */
    @Autowired
    private IEnterpriseBaseService baseService;

    @Autowired
    private IEnterpriseUserService userService;

    @Autowired
    private IEnterpriseService enterpriseService;

    @Autowired
    private IShopPaymentService shopPaymentService;

    @Autowired
    private IShopSettingService shopSettingService;

    @Autowired
    private IEnterprisePreferenceService enterprisePreferenceService;

    /**
     * Both template steps share one transaction, and templates come first because
     * initialTemplateSetting consumes the map initialTemplate returns; a RuntimeException in the
     * second call also undoes the first.
     */
    @Transactional(rollbackFor = RuntimeException.class)
    public void initial(String enterpriseId) {
        /** 初始化 模板配置 */
        Map<String, String> c_ids = baseService.initialTemplate(enterpriseId);
        /** 初始化 模板设置 */
        baseService.initialTemplateSetting(enterpriseId,c_ids);
    }

    /**
     * Carries no transaction annotation, so it runs inside the caller's transaction if there is
     * one and without one otherwise.
     */
    public EnterpriseBase getEnterpriseBase() {
        return baseService.getEnterpriseBase();
    }

    /**
     * Passes the three allowance values through unchanged and returns whatever Enterprise the
     * enterprise service produces.
     */
    @Transactional(rollbackFor = { RuntimeException.class })
    public Enterprise initialEnterprise(Integer freeSpace, Integer freeSms, Integer useDay) {
        return enterpriseService.initialEnterprise(freeSpace, freeSms, useDay);
    }

    /**
     * The String returned here has the same type that saveEnterpriseUser takes as deptId.
     */
    @Transactional(rollbackFor = { RuntimeException.class })
    public String initialEnterpriseDept(String enterpriseId) {
        return baseService.initialEnterpriseDept(enterpriseId);
    }

    /**
     * When called on its own, the saved user is committed as soon as this method returns,
     * regardless of what later set-up steps do.
     */
    @Transactional(rollbackFor = {RuntimeException.class})
    public String saveEnterpriseUser(EnterpriseUser enterpriseUser, String enterpriseId,String deptId) {
        return userService.saveEnterpriseUser(enterpriseUser, enterpriseId, deptId);
    }

    @Transactional(rollbackFor = {RuntimeException.class})
    public void initialEnterpriseRole(String enterpriseId) {
         baseService.initialEnterpriseRole(enterpriseId);
    }

    /**
     * leaderId is a String, the same type saveEnterpriseUser returns.
     */
    @Transactional(rollbackFor = {RuntimeException.class})
    public void initialUserRole(String enterpriseId,String leaderId) {
        baseService.initialUserRole(enterpriseId,leaderId);
    }

    /**初始化 业务员产品  */
    @Transactional(rollbackFor = {RuntimeException.class})
    public void initialEnterpriseProduct( String enterpriseId, Integer freeDays) {
        baseService.initialEnterpriseProduct(enterpriseId,freeDays);
    }
    /** 初始化商品分类  */
    @Transactional(rollbackFor = {RuntimeException.class})
    public String initGoodsType( String enterpriseId) {
        return baseService.initGoodsType(enterpriseId);
    }

    /** 初始化商品计量单位  */
    @Transactional(rollbackFor = {RuntimeException.class})
    public void initialGoodsUnit(String enterpriseId) {
        baseService.initialGoodsUnit(enterpriseId);
    }

    /** 初始化商品标签  */
    @Transactional(rollbackFor = {RuntimeException.class})
    public void initialGoodsLabel(String enterpriseId) {
        baseService.initialGoodsLabel(enterpriseId);
    }

    /** 初始化仓库类型  */
    @Transactional(rollbackFor = {RuntimeException.class})
    public String initialWarehouseType(String enterpriseId) {
        return baseService.initialWarehouseType(enterpriseId);
    }

    /** 初始化仓库 */
    @Transactional(rollbackFor = {RuntimeException.class})
    public void initialWarehouse(String enterpriseId, String warehouseTypeId) {
        baseService.initialWarehouse(enterpriseId,warehouseTypeId);
    }

    /** 初始化物流公司  */
    @Transactional(rollbackFor = {RuntimeException.class})
    public void initialLogistics(String enterpriseId) {
        baseService.initialLogistics(enterpriseId);
    }

    /** 初始化 发货地址  */
    @Transactional(rollbackFor = {RuntimeException.class})
    public void initialFixedAddress(String enterpriseId) {
        baseService.initialFixedAddress(enterpriseId);
    }


    /**
     * Takes an Integer enterprise id, unlike the String ids of the base-service steps; the shop
     * setting, bottom bar and both dictionary methods below do the same.
     */
    @Transactional(rollbackFor = { RuntimeException.class })
    public void initialShopPayment(Integer enterpriseId) {
        shopPaymentService.initialShopPayment(enterpriseId);
    }

    /** 初始化企业偏好设置（各开关为表的默认值：关） */
    @Transactional(rollbackFor = { RuntimeException.class })
    public void initialEnterprisePreference(String enterpriseId) {
        // Builds the preference from the enterprise id alone and writes it with the generic
        // IService save, so no preference-specific service method is involved.
        enterprisePreferenceService.save(new EnterprisePreference(enterpriseId));
    }

    /** 初始化我要店铺设置  */
    @Transactional(rollbackFor = { RuntimeException.class })
    public void initialShopSetting(Integer enterpriseId, Integer vipId, Integer customerTypeId, Integer goodsTypeId) {
        shopSettingService.initialShopSetting(enterpriseId, vipId, customerTypeId, goodsTypeId);
    }

    @Transactional(rollbackFor = { RuntimeException.class })
    public void initialShopBottom(Integer enterpriseId) {
        baseService.initialShopBottom(enterpriseId);
    }

    @Transactional(rollbackFor = { RuntimeException.class })
    public void initialDictTable(Integer enterpriseId) {
        baseService.initialDictTable(enterpriseId);
    }

    @Transactional(rollbackFor = { RuntimeException.class })
    public void initialDictBase(Integer enterpriseId) {
        baseService.initialDictBase(enterpriseId);
    }


    @Transactional(rollbackFor = { RuntimeException.class })
    public void insertCopy(String enterpriseId) {
        baseService.insertCopy(enterpriseId);
    }

    @Transactional(rollbackFor = { RuntimeException.class })
    public void createReportEnterprise(String enterpriseId) {
        baseService.createReportEnterprise(enterpriseId);
    }

    /**
     * A RuntimeException from the enterprise service rolls the update back here unless an outer
     * transaction decides otherwise.
     */
    @Transactional(rollbackFor = { RuntimeException.class })
    public void updateEnterprise(Enterprise enterprise) {
        enterpriseService.updateEnterprise(enterprise);
    }


}
