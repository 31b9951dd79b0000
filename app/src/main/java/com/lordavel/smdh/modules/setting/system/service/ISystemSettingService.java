/*
 * Service contract for per-enterprise system settings. Each getter returns one section of an
 * enterprise's SystemSetting, and each save method overwrites that section for the enterprise id
 * carried by the setting. Because it extends IService, saveOrUpdate and the other CRUD calls come
 * with it.
 */
package com.lordavel.smdh.modules.setting.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.base.SystemSetting;
import com.lordavel.smdh.entity.setting.bottom.BottomSetting;
import com.lordavel.smdh.entity.setting.sys.BillSetting;
import com.lordavel.smdh.entity.setting.sys.CompanySetting;
import com.lordavel.smdh.entity.setting.sys.CustomerSetting;
import com.lordavel.smdh.entity.setting.sys.GoodsSetting;
import com.lordavel.smdh.entity.setting.sys.InvoiceSetting;

public interface ISystemSettingService extends IService<SystemSetting> {

    public CompanySetting company(String enterpriseId);

    public CustomerSetting customer(String enterpriseId);

    public GoodsSetting goods(String enterpriseId);

    public BillSetting bill(String enterpriseId);

    public InvoiceSetting invoice(String enterpriseId);

    public void companySave(CompanySetting setting);

    public void customerSave(CustomerSetting setting);

    public void goodsSave(GoodsSetting setting);

    public void billSave(BillSetting setting);

    public void invoiceSave(InvoiceSetting setting);

    /**
     * Two overloads share the name bottom: given an id, it reads the bottom section, and given a
     * setting, it stores it.
     */
    public BottomSetting bottom(String enterpriseId);

    public void bottom(BottomSetting bottom);

}
