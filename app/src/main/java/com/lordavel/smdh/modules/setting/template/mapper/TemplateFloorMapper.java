/*
 * Gives database access to template floor rows through the inherited MyBatis-Plus base methods,
 * plus one hand-written select that loads a floor's custom-goods fields.
 */
package com.lordavel.smdh.modules.setting.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.setting.template.floor.TemplateCustomGoods;

import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;

public interface TemplateFloorMapper extends BaseMapper<TemplateFloor> {
	
	/**
	 * Reads the custom-goods settings of one floor by its id; null when no row matches.
	 */
	@Select("select goods_number,goods_type,goods_label,goods_sort from pf_shop_template_setting floor where floor.id = #{floorId} ")
	@Results({@Result(column = "goods_type", property = "typeId"), @Result(column = "goods_label", property = "labelId"),
			@Result(column = "goods_sort", property = "goodSort")})
	TemplateCustomGoods getCustomGoodsQuery(Long floorId);
	
	
	
	

}
