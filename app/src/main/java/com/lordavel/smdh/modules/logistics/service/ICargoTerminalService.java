package com.lordavel.smdh.modules.logistics.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.logistics.CargoTerminal;

/**
 * 货运端
 */
public interface ICargoTerminalService extends IService<CargoTerminal> {

    /**
     * 设为默认货运端
     *
     * @param enterpriseId 企业id
     * @param id           货运端id
     */
    void isDefaultCargoTerminal(String enterpriseId, String id);
}
