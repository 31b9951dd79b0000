/*
 * Declares the steps that seed a new enterprise's own data, on top of the generic MyBatis-Plus
 * IService for EnterpriseBase. Some steps feed later ones: initialTemplate returns a map that
 * initialTemplateSetting takes. Likewise, initialWarehouse takes a String warehouse type id, the
 * same type initialWarehouseType returns. Enterprise ids are Strings for most steps but Integers
 * for the shop bottom bar and dictionary steps, so callers holding one form must convert to the
 * other.
 */
package com.lordavel.smdh.modules.enterprise.service.base;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.EnterpriseBase;

import java.util.Map;

public interface IEnterpriseBaseService extends IService<EnterpriseBase> {

	/**
	 * Has no parameters, so which EnterpriseBase comes back is decided entirely by the
	 * implementation.
	 */
	EnterpriseBase getEnterpriseBase();

    String saveEnterpriseDept(String enterpriseId);

    /**初始化部门*/
    String initialEnterpriseDept(String enterpriseId);

    /**初始化角色(管理员、文员)*/
    void initialEnterpriseRole(String enterpriseId);

    /**初始化负责人的用户角色*/
    void initialUserRole(String enterpriseId, String leaderId);

    /**初始化业务员产品， 设置想给免费些的天数  */
    void initialEnterpriseProduct(String enterpriseId,Integer freeDays);

    /** 初始化商品分类  */
    String initGoodsType(String enterpriseId);


    /** 初始化商品计量单位  */
    void initialGoodsUnit(String enterpriseId);

    /** 初始化商品标签  */
    void initialGoodsLabel(String enterpriseId);

    /** 初始化仓库类型  */
    String initialWarehouseType(String enterpriseId);


    /** 初始化仓库 */
    void initialWarehouse(String enterpriseId,String warehouseTypeId);

    /** 初始化物流公司  */
    void initialLogistics(String enterpriseId);


    /** 初始化 发货地址  */
    void initialFixedAddress(String enterpriseId);

    /** 初始化 汇报  历史 */
    void initialreportCustomerHistory(String enterpriseId, String sourceEnterpriseId);

    /** 初始化 客户 */
    String initialCustomer(String vipId, String customerType, String sex, String willSource);

    /** 初始化 模板配置 */
    Map<String, String> initialTemplate(String enterpriseId);


    /** 初始化 模板设置 */
    void initialTemplateSetting(String enterpriseId, Map<String, String> templates);


    /** 初始化 底部 导航条 */
    void initialShopBottom(Integer enterpriseId);

    /** 初始化 字典表 */
    void initialDictTable(Integer enterpriseId);

    /** 初始化 字典基类 */
    void initialDictBase(Integer enterpriseId);

    void insertCopy(String enterpriseId);

    /** 初始化 汇报 主账号 */
    void createReportEnterprise(String enterpriseId);
}
