package com.lordavel.smdh.modules.umpay.mapper.bindcard;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.umpay.bindcard.BindcardPersonal;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface BindcardPersonalMapper extends BaseMapper<BindcardPersonal> {

}
