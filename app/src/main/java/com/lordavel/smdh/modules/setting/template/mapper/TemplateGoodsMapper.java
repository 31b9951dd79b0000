/*
 * MyBatis-Plus mapper for TemplateGoods whose extra queries load image lists by template or floor
 * id, a single image per floor, and goods ids per floor; TemplateGoodsServiceImpl calls each of
 * them.
 */
package com.lordavel.smdh.modules.setting.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.template.TemplateImage;
import com.lordavel.smdh.entity.setting.template.goods.TemplateGoods;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TemplateGoodsMapper extends BaseMapper<TemplateGoods> {
	
	
	public List<TemplateImage> viewpager(Long templateId);
	
	public List<TemplateImage> homeAds(Long floorId);
	
	public TemplateImage adsPicture(Long floorId);
	
	public List<Long> getNewGoodsId(@Param("floorId")Long floorId,@Param("goodsNumber")Integer goodsNumber);
	
	
	

}
