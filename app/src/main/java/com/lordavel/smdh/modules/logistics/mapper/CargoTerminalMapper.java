/*
 * Declares the MyBatis-Plus mapper through which cargo terminal rows are read and written.
 */
package com.lordavel.smdh.modules.logistics.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.logistics.CargoTerminal;

public interface CargoTerminalMapper extends BaseMapper<CargoTerminal> {
}
