/*
 * Manages specs (commodities) under a goods record and the blacklist links between specs and
 * enterprises or dealers. Most reads pass straight to mapper queries. Deleting a spec either
 * removes the whole goods through the goods-info service or removes the spec with its prices and
 * lowers the goods' spec count. The blacklist writers follow a replace pattern: they first clear
 * existing links for the enterprise or commodity, then batch-insert the new ids. Spec-level calls
 * take either a goods id, which fans out to each undeleted spec of that goods, or a single
 * commodity id.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.entity.enterprise.wyeth.Dealers;
import com.lordavel.smdh.entity.goods.GoodsCommodityPrice;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.goods.wyeth.GoodsCommodityBlack;
import com.lordavel.smdh.entity.goods.wyeth.GoodsInfoWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyethPrice;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.goods.commodity.request.CommodityBlackQuery;
import com.lordavel.smdh.entity.vo.goods.commodity.request.CommodityBlackSave;
import com.lordavel.smdh.entity.vo.goods.commodity.request.GoodsWyethOutletsWhitePageReq;
import com.lordavel.smdh.modules.goods.mapper.GoodsWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsWyethPriceService;
import com.lordavel.smdh.modules.goods.service.IGoodsWyethService;
import com.lordavel.smdh.modules.image.wyeth.service.IImageInfoWyethService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsWyethService")
public class GoodsWyethServiceImpl extends ServiceImpl<GoodsWyethMapper, GoodsWyeth> implements IGoodsWyethService {

	@Autowired
	private IImageInfoWyethService imageInfoWyethService;

	@Autowired
	private IGoodsInfoWyethService goodsInfoWyethService;

	/**
	 * The service's own interface bean, used in delete for the count query instead of calling
	 * this.count directly.
	 */
	@Autowired
	private IGoodsWyethService goodsWyethService;

	@Autowired
	private IGoodsWyethPriceService goodsWyethPriceService;

	@Override
	public List<GoodsWyeth> listTotalFactorSubGoods(GoodsWyeth subGoods, Map<String, Object> params) {
		return this.baseMapper.listTotalFactorSubGoods(subGoods, params);
	}

	@Override
	public IPage<GoodsWyeth> getGoodsWyethPageList(IPage<GoodsWyeth> iPage, String wd, Map<String, Object> params) {
		return this.baseMapper.getGoodsWyethPageList(iPage, wd, params);
	}

	@Override
	public List<GoodsWyeth> getCheckGoodsWyeth(Map<String, Object> params) {
		return this.baseMapper.getCheckGoodsWyeth(params);
	}

	/**
	 * Ids that are null or point to no undeleted spec are ignored without error.
	 */
	@Override
	@Transactional
	public void delete(Long id, Long userId) {
		if (id != null) {
			GoodsWyeth commodityList = this.baseMapper.selectOne(new QueryWrapper<GoodsWyeth>().lambda()
					.eq(GoodsWyeth::getId, id).eq(GoodsWyeth::getDelFlag, 0));
			if (commodityList != null) {
				// Counts undeleted specs that share this spec's goods id. The spec being deleted
				// is included, so a count of 1 means it is the last one.
				Integer count = goodsWyethService
						.count(new QueryWrapper<GoodsWyeth>().lambda().eq(GoodsWyeth::getGoodsId, commodityList.getGoodsId())
								.eq(GoodsWyeth::getDelFlag, 0));
				if (count <= 1) {
					// last spec of the goods: remove the whole goods
					goodsInfoWyethService.delete(
							RedisLockUtil.prepareLock(LockEnum.GOODS, commodityList.getGoodsId().toString()), null,
							userId.toString(), commodityList.getGoodsId());
				} else {
					this.baseMapper.deleteById(id);
					// Removes only the undeleted price rows of this spec that have no enterprise
					// id. Any enterprise-specific prices for the spec are left in place.
					goodsWyethPriceService.remove(new QueryWrapper<GoodsWyethPrice>().lambda()
							.isNull(GoodsCommodityPrice::getEnterpriseId)
							.eq(GoodsWyethPrice::getGoodsWyethId, id)
							.eq(GoodsCommodityPrice::getDelFlag, 0));
					// Keeps the goods' specNum in step with the removal. For example, a goods with
					// specNum 3 drops to 2 after one of its specs is deleted here.
					GoodsInfoWyeth goodsInfoWyeth = goodsInfoWyethService.getById(commodityList.getGoodsId());
					goodsInfoWyeth.setSpecNum(goodsInfoWyeth.getSpecNum() - 1);
					goodsInfoWyethService.updateById(goodsInfoWyeth);
				}

			}
		}
	}

	@Override
	public Integer getCount(GoodsWyeth goodsWyeth) {
		QueryWrapper<GoodsWyeth> qw = new QueryWrapper<GoodsWyeth>();
		qw.lambda().eq(GoodsWyeth::getDelFlag, 0);
		if (goodsWyeth.getBrandId() != null && goodsWyeth.getBrandId() != 0) {
			qw.lambda().eq(GoodsWyeth::getBrandId, goodsWyeth.getBrandId());
		}
		if (goodsWyeth.getUnitId() != null && goodsWyeth.getUnitId() != 0) {
			qw.lambda().eq(GoodsWyeth::getUnitId, goodsWyeth.getUnitId());
		}
		return this.count(qw);
	}

	/**
	 * Returns null when no undeleted spec has this id. Otherwise it attaches the image and goods
	 * info, each only when its id is set, which costs up to two extra lookups.
	 */
	@Override
	public GoodsWyeth getById(Long goodsCommodityId) {
		QueryWrapper<GoodsWyeth> qw = new QueryWrapper<GoodsWyeth>();
		qw.lambda().eq(GoodsWyeth::getId, goodsCommodityId).eq(GoodsWyeth::getDelFlag, 0);
		GoodsWyeth goodsWyeth = this.getOne(qw);
		if (null != goodsWyeth) {
			if (null != goodsWyeth.getImageId()) {
				ImageInfo image = imageInfoWyethService.getById(goodsWyeth.getImageId());
				goodsWyeth.setImageInfo(image);
			}
			if (null != goodsWyeth.getGoodsId()) {
				GoodsInfo info = goodsInfoWyethService.getById(goodsWyeth.getGoodsId());
				goodsWyeth.setGoodsInfo(info);
			}
		}
		return goodsWyeth;
	}

	@Override
	@Transactional
	public boolean saveOrUpdate(GoodsWyeth goodsWyeth) {
		try {
			// Routes on the id alone: a null id inserts, and any other id goes to the mapper's own
			// updatePrivate statement rather than the inherited updateById.
			if (goodsWyeth.getId() == null) {
				this.baseMapper.insert(goodsWyeth);
			} else {
				this.baseMapper.updatePrivate(goodsWyeth);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SystemException(e);
		}
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void saveBlackForEnterprise(CommodityBlackSave blackSave) {
		// Existing links for the enterprise are always cleared first. An empty commodity list
		// therefore leaves the enterprise with no blacklisted specs.
		this.baseMapper.delCommodityBlackForEnterprise(blackSave.getEnterpriseId());
		if (blackSave.getCommodityIds().size() > 0) {
			this.baseMapper.saveCommodityBlackForEnterpriseIdBatck(blackSave.getEnterpriseId(),
					blackSave.getCommodityIds());
		}
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void saveBlackForEnterpriseAll(Long enterpriseId) {
		List<GoodsWyeth> goodsWyethList = this.baseMapper
				.selectList(new QueryWrapper<GoodsWyeth>()
				.lambda().eq(GoodsWyeth::getDelFlag, 0));
		// The clear-and-insert runs only when at least one undeleted spec exists. With none, the
		// enterprise's current links stay untouched.
		if (goodsWyethList != null && goodsWyethList.size() > 0) {
			List<Long> goodsWyethIds = goodsWyethList.stream().map(GoodsWyeth::getId).collect(Collectors.toList());
			if (goodsWyethIds != null && goodsWyethIds.size() > 0) {
				this.baseMapper.delCommodityBlackForEnterprise(enterpriseId);
				this.baseMapper.saveCommodityBlackForEnterpriseIdBatck(enterpriseId, goodsWyethIds);
			}
		}
	}

	@Override
	public void delBlackForEnterpriseAll(Long enterpriseId) {
		this.baseMapper.delCommodityBlackForEnterprise(enterpriseId);
	}

	@Override
	public IPage<GoodsWyeth> listPageBlackForEnterpriseId(IPage<GoodsWyeth> page, CommodityBlackQuery blackQuery) {
		return this.baseMapper.listPageBlackForEnterpriseId(page, blackQuery);
	}

	@Override
	@Transactional(rollbackFor = RuntimeException.class)
	public void saveBlackForCommodity(CommodityBlackSave blackSave) {
		// Exactly one of goodsId and commodityId must be set. When both or neither are set, the
		// method does nothing.
		if (blackSave.getGoodsId() != null && blackSave.getCommodityId() == null) {
			List<GoodsWyeth> goodsCommodityLists = this.baseMapper
					.selectList(new QueryWrapper<GoodsWyeth>().lambda().eq(GoodsWyeth::getGoodsId, blackSave.getGoodsId())
							.eq(GoodsWyeth::getDelFlag, 0));
			if (goodsCommodityLists != null && goodsCommodityLists.size() > 0) {
				// Each spec is cleared and then refilled. For example, a goods with 3 specs and
				// enterprise ids [a, b] gives 3 deletes and 3 batch inserts of 2 links each.
				for (GoodsWyeth item : goodsCommodityLists) {
					this.baseMapper.delCommodityBlackForCommodity(item.getId());
					// An empty enterprise list still clears each spec's links, which turns this
					// call into a removal.
					if (blackSave.getEnterpriseIds().size() > 0) {
						this.baseMapper.saveCommodityBlackForCommodityBatck(item.getId(), blackSave.getEnterpriseIds());
					}
				}
			}
		} else if (blackSave.getCommodityId() != null && blackSave.getGoodsId() == null) {
			this.baseMapper.delCommodityBlackForCommodity(blackSave.getCommodityId());
			if (blackSave.getEnterpriseIds().size() > 0) {
				this.baseMapper.saveCommodityBlackForCommodityBatck(blackSave.getCommodityId(), blackSave.getEnterpriseIds());
			}
		}
	}

	@Override
	public void saveBlackForCommodityAll(Long goodsId, Long commodityId, List<Long> dealersIds) {
		// Unlike saveBlackForCommodity, a null or empty dealer list returns at once and clears
		// nothing. This method also has no transaction annotation, so each mapper call stands
		// alone.
		if (dealersIds != null && dealersIds.size() > 0) {
			if (goodsId != null && commodityId == null) {
				List<GoodsWyeth> goodsCommodityLists = this.baseMapper
						.selectList(new QueryWrapper<GoodsWyeth>().lambda().eq(GoodsWyeth::getGoodsId, goodsId).eq(GoodsWyeth::getDelFlag, 0));
				if (goodsCommodityLists != null && goodsCommodityLists.size() > 0) {
					for (GoodsWyeth item : goodsCommodityLists) {
						this.baseMapper.delCommodityBlackForCommodity(item.getId());
						this.baseMapper.saveCommodityBlackForCommodityBatck(item.getId(), dealersIds);
					}
				}
			} else if (commodityId != null && goodsId == null) {
				this.baseMapper.delCommodityBlackForCommodity(commodityId);
				this.baseMapper.saveCommodityBlackForCommodityBatck(commodityId, dealersIds);
			}
		}
	}

	@Override
	public void delBlackForCommodityAll(Long goodsId, Long commodityId) {
		// Uses the same either-goods-or-commodity rule as the save methods, and only clears links
		// without adding any.
		if (goodsId != null && commodityId == null) {
			List<GoodsWyeth> goodsCommodityLists = this.baseMapper
					.selectList(new QueryWrapper<GoodsWyeth>().lambda().eq(GoodsWyeth::getGoodsId, goodsId).eq(GoodsWyeth::getDelFlag, 0));
			if (goodsCommodityLists != null && goodsCommodityLists.size() > 0) {
				for (GoodsWyeth item : goodsCommodityLists) {
					this.baseMapper.delCommodityBlackForCommodity(item.getId());
				}
			}
		} else if (commodityId != null && goodsId == null) {
			this.baseMapper.delCommodityBlackForCommodity(commodityId);
		}
	}

	@Override
	public IPage<Dealers> listPageBlackForCommodity(IPage<Dealers> page, CommodityBlackQuery blackQuery) {
		return this.baseMapper.listPageBlackForCommodity(page, blackQuery);
	}

	/**
	 * Clears links by enterprise id: the parameter is passed to delCommodityBlackForEnterprise.
	 */
	@Override
	public void delBlackForCommodity(Long enterpriseId) {
		this.baseMapper.delCommodityBlackForEnterprise(enterpriseId);
	}

	/**
	 * Clears links by commodity id: the parameter is passed to delCommodityBlackForCommodity.
	 */
	@Override
	public void delBlackForEnterprise(Long goodsCommodityId) {
		this.baseMapper.delCommodityBlackForCommodity(goodsCommodityId);
	}

	@Override
	public List<GoodsCommodityBlack> listForBlack(Long enterpriseId, Long commodityId) {
		return this.baseMapper.listForBlack(enterpriseId, commodityId);
	}

	@Override
	public List<Long> getAllId() {
		return this.baseMapper.getAllId();
	}

	@Override
	public IPage<GoodsWyeth> outletsWyethPage(IPage<GoodsWyeth> page, GoodsWyethOutletsWhitePageReq req) {
		return this.baseMapper.outletsWyethPage(page, req);
	}
}
