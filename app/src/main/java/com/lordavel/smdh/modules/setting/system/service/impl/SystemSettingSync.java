/*
 * Builds SystemSetting rows from the older sources. DataSetting supplies the customer and goods
 * JSON, and the goods part is combined with GoodsDictSetting. Company, bill and invoice rows are
 * fetched by enterprise id, and IShopBottomService supplies the bottom section. Each section is
 * serialized to JSON, and the row is written with saveOrUpdate through ISystemSettingService.
 * sync(String) handles one enterprise and is what SystemSettingServiceImpl calls on a cache miss,
 * while sync() walks every DataSetting row.
 */
package com.lordavel.smdh.modules.setting.system.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.entity.setting.base.SystemSetting;
import com.lordavel.smdh.entity.setting.bottom.BottomSetting;
import com.lordavel.smdh.entity.setting.old.CustomerSettingOld;
import com.lordavel.smdh.entity.setting.old.DataSetting;
import com.lordavel.smdh.entity.setting.old.GoodsSettingOld;
import com.lordavel.smdh.entity.setting.sys.BillSetting;
import com.lordavel.smdh.entity.setting.sys.CompanySetting;
import com.lordavel.smdh.entity.setting.sys.CustomerSetting;
import com.lordavel.smdh.entity.setting.sys.GoodsDictSetting;
import com.lordavel.smdh.entity.setting.sys.GoodsSetting;
import com.lordavel.smdh.entity.setting.sys.InvoiceSetting;
import com.lordavel.smdh.entity.setting.util.GoodsSettingUtils;
import com.lordavel.smdh.modules.setting.bottom.service.IShopBottomService;
import com.lordavel.smdh.modules.setting.old.mapper.DataSettingMapper;
import com.lordavel.smdh.modules.setting.old.mapper.GoodsDictSettingMapper;
import com.lordavel.smdh.modules.setting.system.mapper.BillSettingMapper;
import com.lordavel.smdh.modules.setting.system.mapper.CompanySettingMapper;
import com.lordavel.smdh.modules.setting.system.mapper.InvoiceSettingMapper;
import com.lordavel.smdh.modules.setting.system.service.ISystemSettingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("systemSettingSync")
public class SystemSettingSync {

    /**
     * Used only to save rebuilt rows; SystemSettingServiceImpl in turn injects this class, so the
     * two beans depend on each other.
     */
    @Autowired
    private ISystemSettingService systemSettingService;

    @Autowired
    private DataSettingMapper dataSettingMapper;

    /**
     * Queried by selectById with the enterprise id as key in goods.
     */
    @Autowired
    private GoodsDictSettingMapper goodsDictSettingMapper;

    /**
     * The bill, invoice and company mappers are likewise read with selectById using the enterprise
     * id.
     */
    @Autowired
    private BillSettingMapper billSettingMapper;

    @Autowired
    private InvoiceSettingMapper invoiceSettingMapper;

    @Autowired
    private CompanySettingMapper companySettingMapper;

    @Autowired
    private IShopBottomService shopBottomService;

    //同步单个账户
    public SystemSetting sync(String enterpriseId){
        // Finds the enterprise's DataSetting row. With no match the method returns null and saves
        // nothing, and more than one match makes selectOne throw.
        QueryWrapper<DataSetting> dataSettingQueryWrapper = new QueryWrapper<>();
        dataSettingQueryWrapper.lambda().eq(DataSetting::getEnterpriseId, enterpriseId);

        DataSetting dataSetting = dataSettingMapper.selectOne(dataSettingQueryWrapper);
        if (dataSetting == null) {
            return null;
        }
        return sync(dataSetting);
    }

    /**
     * Rebuilds and saves every enterprise that has a DataSetting row, one at a time. The built
     * settings are discarded, and an exception on any row stops the loop.
     */
    public void sync(){
        List<DataSetting> list = dataSettingMapper.selectList(new QueryWrapper<>());
        for(DataSetting setting : list){
            sync(setting);
        }
    }

    /**
     * Creates a fresh SystemSetting that has only enterpriseId and the six JSON sections set.
     */
    private SystemSetting sync(DataSetting dataSetting){
        SystemSetting systemSetting = new SystemSetting();
        String enterpriseId = dataSetting.getEnterpriseId();
        systemSetting.setEnterpriseId(enterpriseId);

        // The old customer JSON is parsed as CustomerSettingOld and converted into the
        // CustomerSetting shape before being serialized again.
        CustomerSetting customerSetting = new CustomerSetting(JSONObject.parseObject(dataSetting.getCustomerSetting(), CustomerSettingOld.class));
        systemSetting.setCustomer(JSONObject.toJSONString(customerSetting));

        systemSetting.setGoods(JSONObject.toJSONString(goods(dataSetting, enterpriseId)));
        // When no company, bill or invoice row exists, fastjson serializes the null as the text
        // null instead of failing.
        systemSetting.setCompany(JSONObject.toJSONString(company(enterpriseId)));
        systemSetting.setBill(JSONObject.toJSONString(bill(enterpriseId)));
        systemSetting.setInvoice(JSONObject.toJSONString(invoice(enterpriseId)));

        BottomSetting bottomSetting = shopBottomService.queryBottomSetting(enterpriseId);
        systemSetting.setBottom(JSONObject.toJSONString(bottomSetting));

        // Persists before returning, so a cache miss in SystemSettingServiceImpl also writes to
        // the database.
        systemSettingService.saveOrUpdate(systemSetting);
        System.out.printf("this is save or update");
        return systemSetting;
    }

    /**
     * Parses the old goods JSON into GoodsSettingOld and wraps it in GoodsSetting.
     * GoodsSettingUtils then combines it with the enterprise's GoodsDictSetting, which is null
     * when no row has that id.
     */
    public GoodsSetting goods(DataSetting dataSetting, String enterpriseId) {
        GoodsSetting goodsSetting = new GoodsSetting(JSONObject.parseObject(dataSetting.getGoodsSetting(), GoodsSettingOld.class));
        GoodsDictSetting goodsDictSetting = goodsDictSettingMapper.selectById(enterpriseId);
        return GoodsSettingUtils.getGoodsSetting(goodsSetting, goodsDictSetting);
    }

    /**
     * Returns the row whose primary key is the enterprise id, or null when there is none.
     */
    public CompanySetting company(String enterpriseId) {
        return companySettingMapper.selectById(enterpriseId);
    }

    /**
     * Same lookup by enterprise id as company, for the bill row.
     */
    public BillSetting bill(String enterpriseId) {
        return billSettingMapper.selectById(enterpriseId);
    }

    /**
     * Same lookup by enterprise id as company, for the invoice row.
     */
    public InvoiceSetting invoice(String enterpriseId) {
        return invoiceSettingMapper.selectById(enterpriseId);
    }

}
