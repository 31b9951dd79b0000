package com.lordavel.smdh.modules.enterprise.mapper.base;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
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

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 企业 Mapper 接口
 * </p>
 *
 */
public interface EnterpriseBaseMapper extends BaseMapper<EnterpriseBase> {
    /**
     * 保存部门信息
     * @param enterpriseDept
     */
   int saveEnterpriseDept(EnterpriseDept enterpriseDept);

    /**
     * 保存企业主用户角色信息
     * @param enterpriseUserRole
     * @return
     */
    int saveUserRole(EnterpriseUserRole enterpriseUserRole);

    /**
     * 保存企业产品
     * @param enterpriseProduct
     * @return
     */
    int saveEnterpriseProduct(EnterpriseProduct enterpriseProduct);

    /**
     * 保存商品分类
     * @param goodsType
     * @return
     */
    int saveGoodsType(GoodsType goodsType);


    /**
     * 保存仓库类型
     * @param warehouseType
     * @return
     */
    int saveWarehouseType(WarehouseType warehouseType);

    /**
     * 保存仓库
     * @param warehouse
     * @return
     */
    int saveWarehouse(Warehouse warehouse);

    /**
     * 新增系统角色
     * @param enterpriseRoleList
     */
    void saveEnterpriseRoleBatch(@Param("list")List<EnterpriseRole> enterpriseRoleList);


    /**
     * 新增商品单位表
     * @param goodsUnitList
     */
    void saveGoodsUnitBatch(@Param("list") List<GoodsUnit> goodsUnitList);

    /**
     * 新增商品标签
     * @param list
     */
    void saveGoodsLabelBatch(@Param("list") List<GoodsLabel> list);

    /**
     * 保存物流公司
     * @param list
     */
    void saveLogisticsBatch(@Param("list") List<LogisticsCompany> list);

    /**
     * 保存企业固定地址
     * @param fixedAddress
     * @return
     */
    int saveFixedAddress(FixedAddress fixedAddress);

    /**
     * 保存企业客户填表信息
     * @param enterpriseId 企业ID
     * @param customerId 客户ID
     * @return
     */
    int saveReportCustomerHistory(@Param("enterpriseId") String enterpriseId, @Param("customerId") String customerId);

    /**
     * 保存零售客户（长期）
     * @param customer 客户
     * @return
     */
    int saveRetailCustomer(Customer customer);

    /**
     * 保存商城模板信息
     * @param shopTemplate
     * @return
     */
    int saveShopTemplate(ShopTemplate shopTemplate);

    /**
     * 保存商城模板位置信息
     * @param list
     */
    void saveShopTemplateSettingBatch(@Param("list") List<ShopTemplateSetting> list);

    /**
     * 保存商城底部导航
     * @param list
     */
    void saveShopBottomBatch(@Param("list") List<ShopBottom> list);

    /**
     * 保存动态表信息
     * @param dictTable
     * @return
     */
    int saveDictTable(DictTable dictTable);

    /**
     * 保存动态表字段
     * @param dataSetting
     * @return
     */
    int saveDictBase(DataSetting dataSetting);

    /**
     * 复制系统融资设置
     * @param financingDetails
     * @return
     */
    int insertCopy(FinancingDetails financingDetails);

    /**
     * 企业生成报表
     * @return
     */
    int createReportEnterprise(@Param("enterpriseId")String enterpriseId);
}
