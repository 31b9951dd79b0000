/*
 * Keeps a master goods record in step with its options, images and specs, each spec carrying
 * ladder prices, and pushes spec, unit, brand and goods changes onto the dealer copies built from
 * it. Save and update both call saveGoodsInfo first, because it stores the goods row and gives
 * later steps the goods id they link to. The order then is the choice row, then images, then
 * specs, then the dealer copies. Images arrive as temporary attachments. Each one is turned into
 * an image record and a goods-image link, and its temporary row is then removed. For each spec
 * that already exists, dealer spec rows are rewritten field by field, and dealer units and brands
 * are found by name or copied in. The enterprise ids gathered on the way limit which dealer goods
 * rows the final bulk update reaches.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.goods.GoodsBrand;
import com.lordavel.smdh.entity.goods.GoodsChoice;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.GoodsCommodityPrice;
import com.lordavel.smdh.entity.goods.GoodsImg;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.goods.GoodsType;
import com.lordavel.smdh.entity.goods.GoodsUnit;
import com.lordavel.smdh.entity.goods.wyeth.GoodsDealerWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsInfoDealerWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsInfoWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyethPrice;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.goods.mapper.GoodsInfoWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsBrandService;
import com.lordavel.smdh.modules.goods.service.IGoodsBrandWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsChoiceWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsDealerWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsImgWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoDealerWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsTypeService;
import com.lordavel.smdh.modules.goods.service.IGoodsUnitService;
import com.lordavel.smdh.modules.goods.service.IGoodsUnitWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsWyethPriceService;
import com.lordavel.smdh.modules.goods.service.IGoodsWyethService;
import com.lordavel.smdh.modules.image.wyeth.service.IImageInfoWyethService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商品 服务实现类
 * </p>
 */
@Service("goodsInfoWyethService")
public class GoodsInfoWyethServiceImpl extends ServiceImpl<GoodsInfoWyethMapper, GoodsInfoWyeth> implements IGoodsInfoWyethService {

	@Autowired
	IGoodsTypeService goodsTypeService;
	@Autowired
	IGoodsChoiceWyethService goodsChoiceWyethService;
	@Autowired
    ITempAttachmentService tempAttachmentService;
	/**
	 * Creates and deletes the image records that goods images and spec images point to through
	 * their imageId.
	 */
	@Autowired
    IImageInfoWyethService imageInfoService;
	@Autowired
	IGoodsImgWyethService goodsImgWyethService;
	@Autowired
	IGoodsWyethService goodsWyethService;
	@Autowired
    IGoodsDealerWyethService goodsDealerWyethService;
	@Autowired
    IGoodsWyethPriceService goodsWyethPriceService;

	@Autowired
	IGoodsInfoDealerWyethService goodsInfoDealerWyethService;
	
	/**
	 * Unit and brand services keyed by dealer enterprise, searched by name while syncing dealer
	 * specs; the Wyeth services below hold master units and brands, copied from when a dealer has
	 * no match.
	 */
	@Autowired
	IGoodsUnitService goodsUnitService;
	@Autowired
	IGoodsUnitWyethService goodsUnitWyethService;
	@Autowired
	IGoodsBrandService goodsBrandService;
	@Autowired
	IGoodsBrandWyethService goodsBrandWyethService;

	@Override
	public GoodsInfoWyeth getEntity(GoodsInfoWyeth goodsInfoWyeth,String delFlag) {
		// Hands the lookup and the deletion flag straight to the mapper query; no filtering
		// happens here.
		return baseMapper.getEntity(goodsInfoWyeth,delFlag);
	}

	/**
	 * Insert path: saveGoodsInfo calls the inherited one-argument save, which writes the generated
	 * id back onto goodsInfoWyeth, so the goods id is ready for the choice, image and spec rows
	 * that follow.
	 */
	@Override
	@Transactional
	public void save(GoodsInfoWyeth goodsInfoWyeth, GoodsChoice goodsChoice, List<GoodsWyeth> goodsWyeths, List<GoodsImg> goodsImgs) {
		// 保存商品信息
		saveGoodsInfo(goodsInfoWyeth, goodsWyeths);
		// 保存商品选项
		goodsChoice.setGoodsId(goodsInfoWyeth.getId());
		// Price type is cleared before the choice row is stored, so a new goods never keeps a
		// price type sent by the caller.
		goodsChoice.setPriceType(null);
		goodsChoiceWyethService.save(goodsChoice);
		// 保存商品图片
		saveGoodsImg(goodsInfoWyeth, goodsImgs,null);
		// 保存子商品
		saveSubGoods(goodsInfoWyeth, goodsWyeths);
	}

	@Override
	@Transactional
    @RedisLock
    public void update(Lock lock, GoodsInfoWyeth goodsInfoWyeth, GoodsChoice goodsChoice, List<GoodsWyeth> goodsWyeths,
                       List<GoodsImg> goodsImgs,List<GoodsImg> oldGoodsImgs) {
		goodsWyethPriceService.deleteByPhysically(goodsInfoWyeth.getId());
		// 保存商品信息
		saveGoodsInfo(goodsInfoWyeth, goodsWyeths);
		// 更新商品选项
		goodsChoiceWyethService.updateById(goodsChoice);
		// 保存商品图片
		saveGoodsImg(goodsInfoWyeth, goodsImgs, oldGoodsImgs);
		// 保存子商品
		saveSubGoods(goodsInfoWyeth, goodsWyeths);
	}

    @Override
    @Transactional
    public void stopOrStartSell(Long goodsId, Integer state) {
        // A null goods id or state does nothing. Only the undeleted spec rows get the new putaway
        // value; the goods row itself is not touched.
        if (goodsId != null && state != null) {
            //查询出未删除商品规格列表
            List<GoodsWyeth> goodsWyethList = goodsWyethService.list(new QueryWrapper<GoodsWyeth>().lambda()
                    .eq(GoodsWyeth::getGoodsId,goodsId)
                    .eq(GoodsWyeth::getDelFlag,0));
            if(goodsWyethList != null && goodsWyethList.size() > 0) {
                //遍历更改每条记录的上下架状态
                for (GoodsWyeth item : goodsWyethList) {
                    item.setPutaway(state);
                }
                // One batch update by id covers all matched specs; an empty result skips the call.
                goodsWyethService.updateBatchById(goodsWyethList);
            }
        }
    }

	/**
	 * Removes undeleted specs one at a time, then price rows whose enterprise id is null, then the
	 * goods row. Price rows that carry an enterprise id are left in place by this method.
	 */
	@Override
	@RedisLock
	@Transactional
	public void delete(Lock lock, String enterpriseId, String operatorId, Long goodsId) {
		// 删除规格数据(也就是真实数据)
		List<GoodsWyeth> goodsWyethList = goodsWyethService.list(new QueryWrapper<GoodsWyeth>().lambda()
														.eq(GoodsWyeth::getGoodsId,goodsId)
														.eq(GoodsWyeth::getDelFlag,0));
		goodsWyethList.forEach(item -> {
			goodsWyethService.removeById(item);
		});
		// 删除价格数据
		goodsWyethPriceService.remove(new QueryWrapper<GoodsWyethPrice>().lambda()
				.isNull(GoodsCommodityPrice::getEnterpriseId)
				.eq(GoodsCommodityPrice::getGoodsId,goodsId)
				.eq(GoodsCommodityPrice::getDelFlag,0));

		// 删除货品
		removeById(goodsId);
	}

	@Override
	public IPage<GoodsInfoWyeth> getGoodsInfoPageList(IPage<GoodsInfoWyeth> page, String enterpriseId, String wd, Map<String,Object> params){
		return baseMapper.getGoodsInfoPageList(page,enterpriseId,wd,params);
	}

	@Override
	public Integer getCount(GoodsInfoWyeth goodsInfoWyeth) {
		// Counts undeleted goods whose comma-separated type_ids holds the given type list as a
		// whole token run. Both sides are wrapped in commas so that partial numbers never match:
		// type_ids "3,15,7" becomes ",3,15,7,", which holds ",15," but not ",1,".
		QueryWrapper<GoodsInfoWyeth> qw = new QueryWrapper<>();
		qw.lambda().eq(GoodsInfo::getDelFlag,0)
				.apply("instr(concat(',', type_ids, ','),concat(',',{0},','))", goodsInfoWyeth.getTypeIds());
		return baseMapper.selectCount(qw);
	}

	@Override
	public Integer countUseGoodsType(Long id) {
		QueryWrapper<GoodsInfoWyeth> qw = new QueryWrapper<>();
		// Same comma-wrapped token match with a single type id, used to tell whether any undeleted
		// goods still points at that type.
		qw.lambda().eq(GoodsInfo::getDelFlag,0)
				.apply("instr(concat(',', type_ids, ','),concat(',',{0},','))",id);
		return baseMapper.selectCount(qw);
	}

	/**
	 * 保存子商品
	 * @param goodsInfoWyeth
	 * @param goodsWyeths
	 */
	private void saveSubGoods(GoodsInfoWyeth goodsInfoWyeth, List<GoodsWyeth> goodsWyeths) {
		// 找出要删除的子商品
		List<Long> oldCommodityIds = goodsWyethService.list(new QueryWrapper<GoodsWyeth>().lambda()
				.eq(GoodsWyeth::getGoodsId, goodsInfoWyeth.getId()))
				.stream().map(GoodsWyeth::getId).collect(Collectors.toList());
		// Old ids cover every spec row of the goods, whatever its delFlag, while new ids come from
		// the request; specs being added have a null id.
		List<Long> newCommodityIds = goodsWyeths.stream().map(GoodsWyeth::getId).collect(Collectors.toList());
		//遍历出旧集合中新集合没有的商品id
		List<Long> deleteCommodityIds = oldCommodityIds.stream().filter(i -> !newCommodityIds.contains(i)).collect(Collectors.toList());
		// Specs stored but missing from the request are removed. For example, old [11,12,13] and
		// request ids [11,13,null] give [12].
		if (deleteCommodityIds != null && deleteCommodityIds.size() > 0) {
			goodsWyethService.removeByIds(deleteCommodityIds);
			//todo 同时删除对应的子商品代理商表，下架表,删除对应代理商商品
		}

		// Every id in deleteCommodityIds is absent from the request, so this filter lets every
		// requested spec through, new ones with a null id included.
		List<GoodsWyeth> saveCommodityList = goodsWyeths.stream().filter(i -> !deleteCommodityIds.contains(i.getId())).collect(Collectors.toList());
		//渠道商品集合id
		List<String> dealerIds = new ArrayList<>();
		saveCommodityList.forEach((item) ->{
			// 保存商品图片
			ImageInfo imageInfo = item.getImageInfo();
			// The spec's imageInfo id holds a temporary attachment id. Only a spec that has a
			// pending upload gets a new image; otherwise its imageId stays as sent.
			if (imageInfo != null && imageInfo.getId() != null) {
				TempAttachment attach = tempAttachmentService.getById(imageInfo.getId());
				if (attach != null) {
					// On the update path the goods may have no creator or create date, so the
					// updater and update date fill those audit fields instead.
					imageInfo.setCreateBy(goodsInfoWyeth.getCreateBy() == null ? goodsInfoWyeth.getUpdateBy() : goodsInfoWyeth.getCreateBy());
					imageInfo.setCreateDate(goodsInfoWyeth.getCreateDate() == null ? goodsInfoWyeth.getUpdateDate() : goodsInfoWyeth.getCreateDate());
					imageInfo.setUpdateBy(imageInfo.getCreateBy());
					imageInfo.setUpdateDate(imageInfo.getCreateDate());
					imageInfo.setDelFlag("0");
					// Passing the spec id makes saveImg delete that spec's current image record
					// before it creates the new one.
					saveImg(imageInfo, "pf_goods_commodity_list", "commodity", attach, item.getId());
					// The id read back from imageInfo after it is created is parsed into a Long
					// and stored as the spec's image reference.
					item.setImageId(Long.valueOf(imageInfo.getId()));
					// The temporary attachment is deleted by attachment id once it has been turned
					// into a real image, so it cannot be used twice.
					tempAttachmentService.remove(new UpdateWrapper<TempAttachment>().lambda().eq(TempAttachment::getAttachmentId, attach.getAttachmentId()));
				}
			}

			//查询原有的商品规格
			GoodsWyeth oldGoodsWyeth = goodsWyethService.getById(item.getId());
			// Only specs that already exist can have dealer copies, so new specs skip the dealer
			// sync. dealerIds builds up across all specs for the bulk goods update below.
			if(item.getId() != null){
                List<GoodsDealerWyeth> newDealerSkus = new ArrayList<>();
				//修改关联渠道商品单位和品牌名称
                changeDealerBrandAndUnit(item, oldGoodsWyeth, newDealerSkus, dealerIds);
				// Writes the rebuilt dealer spec rows, each keyed by its own dealer row id.
				if(newDealerSkus != null && newDealerSkus.size() > 0){
					goodsDealerWyethService.updateBatchById(newDealerSkus);
				}
			}

			item.setGoodsId(goodsInfoWyeth.getId());
			// Inserts when the id is null and updates otherwise. An insert fills in the spec id,
			// which the ladder prices below need.
			goodsWyethService.saveOrUpdate(item);

			// Ladder prices are always inserted new, linked to both the goods and the spec. The
			// update path has already deleted the old price rows, and the save path has none.
			if (item.getLadderPriceList() != null && item.getLadderPriceList().size() > 0) {
				item.getLadderPriceList().forEach(i -> {
					i.setGoodsId(goodsInfoWyeth.getId());
					i.setGoodsWyethId(item.getId());
				});
				goodsWyethPriceService.saveBatch(item.getLadderPriceList());
			}
		});
		//修改涉及到的渠道商商品
        if(dealerIds != null && dealerIds.size() > 0){
            // Builds one template from the master goods to update every matching dealer goods row.
            // Under MyBatis-Plus's default not-null field strategy, fields set to null are left
            // out of the SET clause, so these dealer-owned columns keep their dealer values.
            GoodsInfoDealerWyeth goodsInfo = SmBeanUtils.copyProperties(new GoodsInfoDealerWyeth(), goodsInfoWyeth);
            goodsInfo.setLabel(null);
            goodsInfo.setId(null);
            goodsInfo.setEnterpriseId(null);
            goodsInfo.setCreateBy(null);
            goodsInfo.setUpdateBy(null);
            goodsInfo.setSpec1Values(null);
            goodsInfo.setSpec2Values(null);
            goodsInfo.setSpecNum(null);
            goodsInfo.setTypeIds(null);
            goodsInfo.setTypeName(null);
            goodsInfo.setViewTypeIds(null);
            goodsInfo.setLadderMinPrice(null);
            // Rows are chosen by master goods id and by the enterprises gathered from the dealer
            // specs. A dealer that appears under several specs shows up more than once in the IN
            // list, which matches the same rows.
            goodsInfoDealerWyethService.update(goodsInfo,new QueryWrapper<GoodsInfoDealerWyeth>().lambda()
								.eq(GoodsInfoDealerWyeth::getGoodsInfoWyethId,goodsInfoWyeth.getId())
                                .in(GoodsInfo::getEnterpriseId,dealerIds));
        }
	}



	/**
	 * 修改渠道商上的品牌名称和单位id
	 * @param item              当前商品规格
	 * @param oldGoodsWyeth     修改之前的商品规格
	 * @param newDealerSkus     返回修改之后的渠道商品list
	 * @param dealerIds         修改关联渠道商
	 */
    private void changeDealerBrandAndUnit(GoodsWyeth item, GoodsWyeth oldGoodsWyeth, List<GoodsDealerWyeth> newDealerSkus,
										  List<String> dealerIds) {
        // Loads every dealer copy of this spec. Each copy is rebuilt from the master spec and
        // added to newDealerSkus, and its enterprise id is recorded in dealerIds; both lists are
        // filled in place for the caller.
        List<GoodsDealerWyeth> goodsDealerWyeths = goodsDealerWyethService.list(new QueryWrapper<GoodsDealerWyeth>().lambda()
                                                                    .eq(GoodsDealerWyeth::getGoodsWyethId, item.getId()));
        if(goodsDealerWyeths != null && goodsDealerWyeths.size() > 0){
            for (GoodsDealerWyeth dealerSku : goodsDealerWyeths){
                dealerIds.add(dealerSku.getEnterpriseId());
                // Starts from the master spec's values. The nulls that follow keep the dealer's
                // own price, sort, remarks and market price out of the update.
                GoodsDealerWyeth goodsDealerWyeth = SmBeanUtils.copyProperties(new GoodsDealerWyeth(), item);
                //规格基本信息
                goodsDealerWyeth.setDefaultPurchasePrice(null);
                goodsDealerWyeth.setSort(null);
                goodsDealerWyeth.setRemarks(null);
                goodsDealerWyeth.setRemarkItemNo(null);
                goodsDealerWyeth.setLadderPriceDesc(null);
                goodsDealerWyeth.setMarketPrice(null);
                //赋id
                goodsDealerWyeth.setId(dealerSku.getId());

                // 同步单位
				Long unitId = item.getUnitId();
				// A unit id of null or 0 means the spec has no unit, so unit sync is skipped.
				// Otherwise the dealer unit is looked up by the master unit's name within the
				// dealer's enterprise.
				if(unitId != null && unitId != 0L){
					// 找到渠道商单位表中该渠道商对应主单位
					List<GoodsUnit> unitList = goodsUnitService.list(new QueryWrapper<GoodsUnit>().lambda()
                            											.eq(GoodsUnit::getName,item.getUnitName())
                            											.eq(GoodsUnit::getEnterpriseId,dealerSku.getEnterpriseId()));
					// Exactly one name match becomes the dealer unit. Several matches leave the
					// unit field as it is, and no match moves on to the copy branch.
					if(unitList != null && unitList.size() > 0){
						//代理渠道商查询到多个同名单位时，不替换单位
						if(unitList.size() > 1){
						}else{
							goodsDealerWyeth.setUnitId(unitList.get(0).getId());
						}
					}else {
						//如果查询不到渠道商中有主单位，就将对应主单位复制到渠道商单位表中
						GoodsUnit wyethGoodsUnit = goodsUnitWyethService.getById(unitId);
						// Only master units with an empty enterprise id are copied. Clearing the
						// id makes save insert a new row owned by the dealer, and the id generated
						// for it is then put on the dealer spec.
						if(wyethGoodsUnit != null && StringUtils.isEmpty(wyethGoodsUnit.getEnterpriseId())){
							wyethGoodsUnit.setEnterpriseId(dealerSku.getEnterpriseId());
							//使其成为代理渠道商单位
							wyethGoodsUnit.setId(null);
							goodsUnitService.save(wyethGoodsUnit);
							//将该单位id替换到渠道商商品中
							if(wyethGoodsUnit.getId() != null && wyethGoodsUnit.getId() != 0L)
								goodsDealerWyeth.setUnitId(wyethGoodsUnit.getId());
						}
					}
				}
                // 同步品牌
				Long brandId = item.getBrandId();
				// Brand sync uses the same rules as units: skip on null or 0, use a single name
				// match inside the dealer's enterprise, leave the field alone when several match,
				// and copy the master brand when none does.
				if(brandId != null && brandId != 0L){
					// 找到渠道商品牌表中该渠道商对应主品牌
					List<GoodsBrand> brandList = goodsBrandService.list(new QueryWrapper<GoodsBrand>().lambda()
							.eq(GoodsBrand::getName,item.getBrandName())
							.eq(GoodsBrand::getEnterpriseId,dealerSku.getEnterpriseId()));
					if(brandList != null && brandList.size() > 0){
						if(brandList.size() > 1){
						}else{
							goodsDealerWyeth.setBrandId(brandList.get(0).getId());
						}
					}else {
						//如果查询不到渠道商中有主品牌，就将对应主品牌复制到渠道商品牌表中
						GoodsBrand wyethGoodsBrand = goodsBrandWyethService.getById(brandId);
						// As with units, the master brand gets its id cleared and the dealer's
						// enterprise id set, so save inserts a dealer-owned brand row.
						if(wyethGoodsBrand != null && StringUtils.isEmpty(wyethGoodsBrand.getEnterpriseId())){
							wyethGoodsBrand.setId(null);
							wyethGoodsBrand.setEnterpriseId(dealerSku.getEnterpriseId());
							goodsBrandService.save(wyethGoodsBrand);
							//将品牌id修改
							if(wyethGoodsBrand.getId()!=null && wyethGoodsBrand.getId() != 0L)
								goodsDealerWyeth.setBrandId(wyethGoodsBrand.getId());
						}
					}
				}

                newDealerSkus.add(goodsDealerWyeth);
            }
        }
    }

	/**
	 * 保存商品信息
	 * @param goodsInfoWyeth
	 * @param goodsWyeths
	 */
	private void saveGoodsInfo(GoodsInfoWyeth goodsInfoWyeth, List<GoodsWyeth> goodsWyeths) {
		// 设置规格数量
		goodsInfoWyeth.setSpecNum(goodsWyeths.size());
		// 设置商品分类id
		StringBuffer typeId = new StringBuffer();
		// Gathers the chosen type ids with a trailing comma each; for types 3 and 7 this gives
		// "3,7,", and the next step trims it to "3,7".
		if (goodsInfoWyeth.getGoodsTypes() != null && goodsInfoWyeth.getGoodsTypes().size() > 0) {
			goodsInfoWyeth.getGoodsTypes().forEach(item -> {
				typeId.append(item.getId()).append(",");
			});
		}
		goodsInfoWyeth.setTypeIds(typeId.toString().substring(0, typeId.toString().length() - 1));
		// 设置可见分类id
		List<GoodsType> goodsTypeList = goodsTypeService.list(new QueryWrapper<GoodsType>().lambda()
				.in(GoodsType::getId, goodsInfoWyeth.getTypeIds().split(",")));
		Set<String> parentIds = new HashSet<>();
		Set<String> goodsTypeNameList = new HashSet<>();
		if (goodsTypeList != null && goodsTypeList.size() > 0) {
			goodsTypeList.forEach(item -> {
				goodsTypeNameList.add(item.getName());
				// parentIds is split on commas and empty pieces are dropped, so "1,4," adds 1 and
				// 4.
				Arrays.stream(item.getParentIds().split(",")).forEach(i -> {
					if (StringUtils.isNotEmpty(i)) {
						parentIds.add(i);
					}
				});
			});
		}
		// Visible types are the chosen ids joined with all their ancestors. For type 7 with
		// parents "1,4," the result is {7,1,4}; it comes from a HashSet, so the order of the ids
		// in the joined string is not fixed.
		Set<String> newParentIds = new HashSet<>(Arrays.asList(goodsInfoWyeth.getTypeIds().split(",")));
		newParentIds.addAll(parentIds);
		StringBuilder newParentIdsStr = new StringBuilder();
		newParentIds.forEach(item -> {
			newParentIdsStr.append(item).append(",");
		});
		goodsInfoWyeth.setViewTypeIds(newParentIdsStr.toString().substring(0, newParentIdsStr.length() - 1));
		// 设置商品分类名称
		StringBuffer goodsTypeNames = new StringBuffer();
		goodsTypeNameList.forEach(item -> {
			goodsTypeNames.append(item).append(",");
		});
		// Type names go through a set, so two types that share a name appear once in typeNames.
		goodsInfoWyeth.setTypeNames(goodsTypeNames.toString().substring(0, goodsTypeNames.length() - 1));
		// 保存商品信息
		if (goodsInfoWyeth.getId() != null) {
			this.updateById(goodsInfoWyeth);
		} else {
			this.save(goodsInfoWyeth);
		}
	}

	/**
	 * 保存商品图片
	 * @param goodsInfoWyeth
	 * @param goodsImgs
	 */
	private void saveGoodsImg(GoodsInfoWyeth goodsInfoWyeth, List<GoodsImg> goodsImgs,List<GoodsImg> oldGoodsImgs) {
		// 删除不需要的商品图片
		if(oldGoodsImgs !=null) {
			// Current undeleted images of the goods. oldGoodsImgs are the stored images the caller
			// keeps; any stored image missing from that list is deleted.
			QueryWrapper<GoodsImg> goodsImgQw = new QueryWrapper<>();
			goodsImgQw.lambda().eq(GoodsImg::getGoodsId, goodsInfoWyeth.getId())
					.eq(GoodsImg::getDelFlag, 0);
			//未修改之前链表
			List<GoodsImg> oldGoodsImgQ = goodsImgWyethService.list(goodsImgQw);
			//oldGoodsImgs中的图片id
			List<Long> oldGoodsImgIds = new ArrayList<Long>();
			oldGoodsImgs.forEach(item -> {
				oldGoodsImgIds.add(item.getId());
			});
			//不再oldGoodsImgs中的商品图片，取其id等于deteleGoodsImg的值
			List<GoodsImg> deleteGoodsImg = oldGoodsImgQ.stream().filter(item -> !oldGoodsImgIds.contains(item.getId())).collect(Collectors.toList());
			//在oldGoodsImgs中且与原商品图片关联的图片,取其id等于update的值
			Set<Long> updateGoodsImg = oldGoodsImgQ.stream().filter(item -> oldGoodsImgIds.contains(item.getId())).map(GoodsImg::getId).collect(Collectors.toSet());
			// Each dropped image loses its image record and then its goods-image link. Rows are
			// fetched again by id, and ids no longer found are skipped.
			if (deleteGoodsImg != null && deleteGoodsImg.size() > 0) {
				deleteGoodsImg.forEach(item -> {
					GoodsImg goodsImg = goodsImgWyethService.getById(item.getId());
					if (goodsImg != null) {
						ImageInfo imageInfo = imageInfoService.getById(goodsImg.getImageId());
						imageInfoService.deleteImageInfo(imageInfo);
						goodsImgWyethService.removeById(goodsImg.getId());
					}
				});
			}
			// Kept images are updated from the caller's copies, which picks up changes such as
			// sort. Caller entries whose ids are not stored under this goods are ignored.
			if (updateGoodsImg != null && updateGoodsImg.size() > 0) {
				Set<GoodsImg> goodsImgSet = oldGoodsImgs.stream().filter(item -> updateGoodsImg.contains(item.getId())).collect(Collectors.toSet());
				//批量更新
				goodsImgWyethService.updateBatchById(goodsImgSet);
			}
		}
		// 保存商品图片
		if (goodsImgs != null && goodsImgs.size() > 0) {
            // Here the item ids in goodsImgs are temporary attachment ids; items with no
            // attachment row are skipped without an error.
            List<TempAttachment> attachmentList = new ArrayList<>();
            List<GoodsImg> goodsImgList = new ArrayList<>();
			goodsImgs.forEach((item) -> {
				TempAttachment attachment = tempAttachmentService.getById(item.getId());
				if(attachment != null){
					// 判断是封面图还是详情图
					String typeMarke = "";
					// An attachment with isCoverImg 2 is saved as a detail image, and any other
					// value as a cover image.
					if (attachment.getIsCoverImg().intValue() == 2) {
						typeMarke = "pf_goods_img_detail";
					}else {
						typeMarke = "pf_goods_img";
					}
					// 保存到网盘图片表中
					ImageInfo imageInfo = new ImageInfo();
					imageInfo.setCreateBy(goodsInfoWyeth.getCreateBy() == null ? goodsInfoWyeth.getUpdateBy() : goodsInfoWyeth.getCreateBy());
					imageInfo.setCreateDate(goodsInfoWyeth.getCreateDate() == null ? goodsInfoWyeth.getUpdateDate() : goodsInfoWyeth.getCreateDate());
					imageInfo.setUpdateBy(imageInfo.getCreateBy());
					imageInfo.setUpdateDate(imageInfo.getCreateDate());
					imageInfo.setDelFlag("0");
					// A null commodity id means no earlier image is deleted, because goods images
					// are only added here; removal happens in the branch above.
					saveImg(imageInfo, typeMarke, "commodity", attachment, null);
                    attachmentList.add(attachment);
					// 保存到商品图片表中
					GoodsImg goodsImg = new GoodsImg();
					goodsImg.setCreateBy(goodsInfoWyeth.getCreateBy() == null ? goodsInfoWyeth.getUpdateBy() : goodsInfoWyeth.getCreateBy());
					goodsImg.setCreateDate(goodsInfoWyeth.getCreateDate() == null ? goodsInfoWyeth.getUpdateDate() : goodsInfoWyeth.getCreateDate());
					goodsImg.setUpdateBy(goodsImg.getCreateBy());
					goodsImg.setUpdateDate(goodsImg.getCreateDate());
					goodsImg.setGoodsId(goodsInfoWyeth.getId());
					goodsImg.setIsCoverImg(attachment.getIsCoverImg());
					goodsImg.setSort(item.getSort());
					goodsImg.setImageId(Long.valueOf(imageInfo.getId()));
                    goodsImgList.add(goodsImg);
				}
			});
            if (attachmentList != null && attachmentList.size() > 0) {
                // Temporary attachments are removed in one call after the loop, by attachment id,
                // and only those that were turned into images.
                tempAttachmentService.removeByIds(attachmentList.stream().map(TempAttachment::getAttachmentId).collect(Collectors.toList()));
            }
            if (goodsImgList != null && goodsImgList.size() > 0) {
                goodsImgWyethService.saveBatch(goodsImgList);
            }
		}
	}

	/**
     * 保存图片信息
     * @param imageInfo         图片全部信息
     * @param typeMarke         类型
     * @param garment           模块
     * @param attachment        图片信息
     * @param commodityId       商品规格id(不为空时删除该规格原有的图片)
     */
    private void saveImg(ImageInfo imageInfo,String typeMarke, String garment, TempAttachment attachment, Long commodityId) {
        // When a spec id is given, the spec's current image record is deleted first, so the spec
        // never keeps a stale image.
        if(commodityId != null){
            QueryWrapper<GoodsWyeth> qw = new QueryWrapper<>();
            qw.lambda().eq(GoodsWyeth::getId,commodityId);
            //查询出商品规格信息
            GoodsWyeth commodityInDb = goodsWyethService.getOne(qw);
            if(commodityInDb != null && commodityInDb.getImageId() != null){
                ImageInfo image = imageInfoService.getById(commodityInDb.getImageId());
                if(image != null) {
                    imageInfoService.deleteImageInfo(image);
                }
            }
        }

        //保存图片信息到网盘
        imageInfo.setType(typeMarke);
        // URLs, name, size and garment are copied from the attachment. The module is set from the
        // garment parameter, which both callers here pass as "commodity".
        imageInfo.setUrl(attachment.getAttachmentUrl());
        imageInfo.setOriginalUrl(attachment.getOriginalUrl());
        imageInfo.setHighUrl(attachment.getHighUrl());
        imageInfo.setName(attachment.getName());
        imageInfo.setSize(attachment.getSize());
        imageInfo.setGarment(attachment.getGarment());
        imageInfo.setModule(garment);
        //创建图片信息
        imageInfoService.createImageInfo(imageInfo);
    }

	/**
	 * 检查是否有商品含有该生产管理类型
	 * @param value
	 * @return
	 */
	@Override
	public Boolean checkBatchType(String value) {
		QueryWrapper<GoodsInfoWyeth> qw = new QueryWrapper<>();
		// "1" matches batch-number types 1 and 3, and "2" matches 2 and 3, so type 3 counts for
		// both. Any other value adds no condition and tests every row.
		if ("1".equals(value)) {
			qw.lambda().eq(GoodsInfo::getBatchNoType, 1).or().eq(GoodsInfo::getBatchNoType, 3);
		} else if ("2".equals(value)) {
			qw.lambda().eq(GoodsInfo::getBatchNoType, 2).or().eq(GoodsInfo::getBatchNoType, 3);
		}
		List<GoodsInfoWyeth> list = list(qw);
		// Returns true as soon as the list has any row; the rows themselves are not used.
		if (list.size() > 0) {
			return true;
		}
		return false;
	}

	/**设置commodity单位和品牌名称
	 * @param goodsCommodityList
	 */
	private void setGoodsUnitAndBrand(GoodsCommodityList goodsCommodityList) {

	}


}
