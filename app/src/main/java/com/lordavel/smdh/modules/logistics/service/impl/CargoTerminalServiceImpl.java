/*
 * Makes one cargo terminal its enterprise's default by clearing the mark on all the enterprise's
 * live terminals, then setting it on the chosen one, within one transaction.
 */
package com.lordavel.smdh.modules.logistics.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.logistics.CargoTerminal;
import com.lordavel.smdh.modules.logistics.mapper.CargoTerminalMapper;
import com.lordavel.smdh.modules.logistics.service.ICargoTerminalService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 货运端
 */
@Service("cargoTerminalService")
public class CargoTerminalServiceImpl extends ServiceImpl<CargoTerminalMapper, CargoTerminal> implements ICargoTerminalService {


    /**
     * A runtime failure in either step, such as a non-numeric id, rolls back both updates
     * together.
     */
    @Transactional
    @Override
    public void isDefaultCargoTerminal(String enterpriseId, String id) {
        CargoTerminal cargoTerminal = new CargoTerminal();
        baseMapper.update(cargoTerminal, new UpdateWrapper<CargoTerminal>().lambda()
                .set(CargoTerminal::getIsDefault, 0)
                .eq(CargoTerminal::getEnterpriseId, enterpriseId)
                .eq(CargoTerminal::getDelFlag,0
        ));
        // Clearing before setting matters: with terminals 3 (default) and 5, passing id "5" leaves
        // 3 at 0 and 5 at 1.
        cargoTerminal.setId(Integer.valueOf(id));
        cargoTerminal.setIsDefault(1);
        baseMapper.updateById(cargoTerminal);
    }

}
