/*
 * Fills template and floor objects in place with display content from TemplateGoodsMapper queries.
 * floors runs floor on each input floor and keeps only those for which it returns true. A floor is
 * dropped when its type needs data and the query finds none, so callers get a new list of the
 * kept, populated floors.
 */
package com.lordavel.smdh.modules.setting.template.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.setting.template.Template;
import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.setting.template.TemplateImage;
import com.lordavel.smdh.entity.setting.template.floor.TemplateCustomGoods;
import com.lordavel.smdh.entity.setting.template.goods.TemplateGoods;
import com.lordavel.smdh.entity.setting.util.FloorType;
import com.lordavel.smdh.modules.setting.template.mapper.TemplateGoodsMapper;
import com.lordavel.smdh.modules.setting.template.service.ITemplateFloorService;
import com.lordavel.smdh.modules.setting.template.service.ITemplateGoodsService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TemplateGoodsServiceImpl extends ServiceImpl<TemplateGoodsMapper, TemplateGoods>
		implements ITemplateGoodsService {

	@Autowired
	private ITemplateFloorService templateFloorService;

	@Override
	public void viewpager(Template template) {
		// Sets the result on the given template rather than returning it, so callers read it from
		// getViewpager afterwards.
		List<TemplateImage> viewpager = this.baseMapper.viewpager(template.getId());
		template.setViewpager(viewpager);
	}

	@Override
	public List<TemplateFloor> floors(List<TemplateFloor> list) {
		// Builds a new list instead of removing from the input, so the caller's list keeps its
		// size. For example, input [ads floor with no images, new-goods floor with 3 ids] yields a
		// single floor.
		List<TemplateFloor> result = new ArrayList<>();
		for (TemplateFloor templateFloor : list) {
			if (floor(templateFloor)) {
				result.add(templateFloor);
			}
		}
		return result;
	}

	@Override
	public boolean floor(TemplateFloor templateFloor) {
		// Each of these floor types loads its own content. A type outside all five branches falls
		// through and is kept unchanged.
		if (templateFloor.getFloorType() == FloorType.HOME_ADS.getType()) {
			List<TemplateImage> homeAds = this.baseMapper.homeAds(templateFloor.getId());
			// An ads floor whose image list is null or empty is hidden.
			if (homeAds == null || homeAds.size() == 0)
				return false;
			templateFloor.setHomeAds(homeAds);
		} else if (templateFloor.getFloorType() == FloorType.ADS_PICTURE.getType()) {
			TemplateImage adsPicture = this.baseMapper.adsPicture(templateFloor.getId());
			// A picture floor with no image row is hidden.
			if (adsPicture == null)
				return false;
			templateFloor.setAdsPicture(adsPicture);
		} else if (templateFloor.getFloorType() == FloorType.ACTIVITY_GOODS.getType()) {
			// activity floors are kept without loading extra data
		} else if (templateFloor.getFloorType() == FloorType.NEW_GOODS.getType()) {
			// The floor's goodsNumber is passed to the query together with its id.
			List<Long> goodsIds = this.baseMapper.getNewGoodsId(templateFloor.getId(),
					templateFloor.getGoodsNumber());
			// Like the ads branches, a new-goods floor with no ids is dropped. The custom-goods
			// branch below is different and keeps its floor even when the query returns null.
			if (goodsIds == null || goodsIds.size() == 0)
				return false;
			templateFloor.setNewGoodsIds(goodsIds);
		} else if (templateFloor.getFloorType() == FloorType.CUSTOM_GOODS.getType()) {
			// Calls back into the floor service, which reads the floor mapper. The result is set
			// even when null, and the method still returns true.
			TemplateCustomGoods customGoods = templateFloorService.getCustomGoodsQuery(templateFloor.getId());
			templateFloor.setTemplateCustomGoods(customGoods);
		}
		return true;
	}

}
