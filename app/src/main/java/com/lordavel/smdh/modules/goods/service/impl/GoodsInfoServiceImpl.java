/*
 * Manages a goods item in the admin side and builds its views for the mall storefront. On save,
 * update and delete it writes the goods row, its choice row, its specs, its goods and spec images,
 * and the ladder, grade and customer prices of each spec. Writes run in a set order: the goods row
 * first so it has an id, then images, then specs and their prices. Mall reads fetch goods or
 * single specs through mappers and services, then fill spec names and values, item numbers and
 * labels, from JSON columns and spec rows.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.goods.GoodsChoice;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.GoodsCommodityPrice;
import com.lordavel.smdh.entity.goods.GoodsCustomerPrice;
import com.lordavel.smdh.entity.goods.GoodsImg;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.goods.GoodsType;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallCommodityRtn;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsInfoRtn;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;
import com.lordavel.smdh.entity.vo.mall.req.goods.MallGoodsPageReq;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.customer.service.ICustomerPriceService;
import com.lordavel.smdh.modules.goods.mapper.GoodsInfoMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsChoiceService;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityPriceService;
import com.lordavel.smdh.modules.goods.service.IGoodsCustomerPriceService;
import com.lordavel.smdh.modules.goods.service.IGoodsImgService;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoService;
import com.lordavel.smdh.modules.goods.service.IGoodsTypeService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;
import com.lordavel.smdh.modules.log.service.ILogService;

import java.math.BigDecimal;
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
 * Extends the MyBatis-Plus ServiceImpl, which supplies baseMapper and the single-entity save,
 * updateById, removeById and getById used below; the three- and four-argument save and update here
 * are overloads on top of those.
 */
@Service("goodsInfoService")
public class GoodsInfoServiceImpl extends ServiceImpl<GoodsInfoMapper, GoodsInfo> implements IGoodsInfoService {
    @Autowired
    IGoodsTypeService goodsTypeService;
    @Autowired
    IGoodsChoiceService goodsChoiceService;
    @Autowired
    ITempAttachmentService tempAttachmentService;
    @Autowired
    IImageInfoService imageInfoService;
    @Autowired
    IGoodsImgService goodsImgService;
    @Autowired
    ICustomerPriceService customerPriceService;
    @Autowired
    IGoodsCommodityListService goodsCommodityListService;
    @Autowired
    IGoodsCommodityPriceService goodsCommodityPriceService;
    @Autowired
    IGoodsCustomerPriceService goodsCustomerPriceService;
    @Autowired
    ILogService logService;

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void save(GoodsInfo goodsInfo, GoodsChoice goodsChoice,
                     List<GoodsCommodityList> goodsCommodityLists, List<GoodsImg> goodsImgs) {
        // The goods row is written first because MyBatis-Plus fills the generated id into
        // goodsInfo on insert, and the choice row, images and specs below all need that id.
        saveGoodsInfo(goodsInfo, goodsCommodityLists);
        goodsChoice.setGoodsId(goodsInfo.getId());
        // The price type is always cleared on create, whatever the caller sent.
        goodsChoice.setPriceType(null);
        goodsChoiceService.save(goodsChoice);

        // Passing null as the old images skips reconciliation, so on create every uploaded image
        // is only added, never matched against existing rows.
        saveGoodsImg(goodsInfo, null, goodsImgs, null);
        // 保存规格
        saveSubGoods(goodsInfo, goodsCommodityLists, null);
        // The log records the creator and the goods row as it is after the insert, id included.
        logService.enterpriseBusinessLog(goodsInfo.getEnterpriseId(), goodsInfo.getCreateBy(), "商品-新增", goodsInfo.toString(), null);
    }

    @Override
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void update(Lock lock, GoodsInfo goodsInfo, GoodsChoice goodsChoice,
                       List<GoodsCommodityList> goodsCommodityLists, List<GoodsImg> goodsImgs, List<GoodsImg> oldGoodsImgs) {
        // 删除分层阶梯价格
        goodsCommodityPriceService.remove(new UpdateWrapper<GoodsCommodityPrice>().lambda()
                .eq(GoodsCommodityPrice::getEnterpriseId, goodsInfo.getEnterpriseId())
                .eq(GoodsCommodityPrice::getGoodsId, goodsInfo.getId())
        );
        // 删除客户定价
        goodsCustomerPriceService.remove(new UpdateWrapper<GoodsCustomerPrice>().lambda()
                .eq(GoodsCustomerPrice::getEnterpriseId, goodsInfo.getEnterpriseId())
                .eq(GoodsCustomerPrice::getGoodsId, goodsInfo.getId())
        );
        // 修改商品
        saveGoodsInfo(goodsInfo, goodsCommodityLists);
        // Unlike save, the choice row is updated by its own id and its price type is kept as sent.
        goodsChoiceService.updateById(goodsChoice);

        // Passing oldGoodsImgs makes saveGoodsImg first delete stored goods images the client
        // dropped and update the kept ones, then add new uploads.
        saveGoodsImg(goodsInfo, null, goodsImgs, oldGoodsImgs);
        // 修改规格
        saveSubGoods(goodsInfo, goodsCommodityLists, oldGoodsImgs);
        logService.enterpriseBusinessLog(goodsInfo.getEnterpriseId(), goodsInfo.getUpdateBy(), "商品-修改", goodsInfo.toString(), null);
    }

    @Override
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void delete(Lock lock, String enterpriseId, String operatorId, Long goodsId) {
        // 删除商品图片
        List<GoodsImg> goodsImgList = goodsImgService.list(new QueryWrapper<GoodsImg>().lambda()
                .eq(GoodsImg::getEnterpriseId, enterpriseId)
                .eq(GoodsImg::getGoodsId, goodsId)
                .eq(GoodsImg::getType, 0)
                .eq(GoodsImg::getDelFlag, 0));
        // The second argument is 1 when a goods-image row id is passed and 2 when a spec's image
        // id is passed, as in the spec loop below.
        goodsImgList.forEach(item -> goodsImgService.deleteGoodsImageInfo(item.getId(), 1));

        // 删除分层阶梯价格
        goodsCommodityPriceService.remove(new QueryWrapper<GoodsCommodityPrice>().lambda()
                .eq(GoodsCommodityPrice::getEnterpriseId, enterpriseId)
                .eq(GoodsCommodityPrice::getGoodsId, goodsId)
                .eq(GoodsCommodityPrice::getDelFlag, 0)
        );
        // 删除客户定价
        goodsCustomerPriceService.remove(new QueryWrapper<GoodsCustomerPrice>().lambda()
                .eq(GoodsCustomerPrice::getEnterpriseId, enterpriseId)
                .eq(GoodsCustomerPrice::getGoodsId, goodsId)
                .eq(GoodsCustomerPrice::getDelFlag, 0)
        );
        // 删除所有商品规格
        List<GoodsCommodityList> goodsCommodityLists = goodsCommodityListService.list(new QueryWrapper<GoodsCommodityList>().lambda()
                .eq(GoodsCommodityList::getEnterpriseId, enterpriseId)
                .eq(GoodsCommodityList::getGoodsId, goodsId)
                .eq(GoodsCommodityList::getDelFlag, 0));
        // Each spec loses its own image, then its detail images (type 1 with this sku id), and
        // only then its row, so no image outlives its spec.
        goodsCommodityLists.forEach(item -> {
            // 删除图片
            if (item.getImageId() != null) {
                goodsImgService.deleteGoodsImageInfo(item.getImageId(), 2);
            }
            List<GoodsImg> skuImgList = goodsImgService.list(new QueryWrapper<GoodsImg>().lambda()
                    .eq(GoodsImg::getEnterpriseId, enterpriseId)
                    .eq(GoodsImg::getGoodsId, goodsId)
                    .eq(GoodsImg::getType, 1)
                    .eq(GoodsImg::getSkuId, item.getId())
                    .eq(GoodsImg::getDelFlag, 0));
            skuImgList.forEach(e -> goodsImgService.deleteGoodsImageInfo(e.getId(), 1));
            goodsCommodityListService.removeById(item);
        });
        // 删除前取出商品用于记录日志
        GoodsInfo goodsInfo = this.getById(goodsId);
        removeById(goodsId);
        logService.enterpriseBusinessLog(enterpriseId, operatorId, "商品-删除", goodsInfo.toString(), null);
    }

    @Override
    public IPage<GoodsInfo> getGoodsInfoPageList(IPage<GoodsInfo> page, String enterpriseId, String wd, Map<String, Object> params) {
        // Paging and filtering by enterprise, keyword and params are done in the mapper query.
        return baseMapper.getGoodsInfoPageList(page, enterpriseId, wd, params);
    }

    @Override
    public IPage<GoodsInfo> goodsStockPageList(IPage<GoodsInfo> page, GoodsInfo goodsInfo) {
        return baseMapper.goodsStockPageList(page, goodsInfo);
    }

    @Override
    public Integer getCount(GoodsInfo goodsInfo) {
        QueryWrapper<GoodsInfo> qw = new QueryWrapper<>();
        // Counts live goods of the enterprise whose comma-separated type_ids contain the given
        // type id as a whole item. Wrapping both sides in commas stops partial matches: for
        // type_ids "3,12" the string becomes ",3,12,", which contains ",12," but not ",1,". The
        // {0} placeholder binds the value as a parameter.
        qw.lambda().eq(GoodsInfo::getEnterpriseId, goodsInfo.getEnterpriseId())
                .eq(GoodsInfo::getDelFlag, 0)
                .apply("instr(concat(',', type_ids, ','),concat(',',{0},','))", goodsInfo.getTypeIds());
        return baseMapper.selectCount(qw);
    }

    /**
     * 保存商品规格
     *
     * @param goodsInfo          商品信息
     * @param goodsCommodityLists 商品规格信息
     * @param oldGoodsImgs       原来的商品图片
     */
    private void saveSubGoods(GoodsInfo goodsInfo, List<GoodsCommodityList> goodsCommodityLists, List<GoodsImg> oldGoodsImgs) {
        // 旧的规格id
        List<Long> oldCommodityIds = goodsCommodityListService.list(new QueryWrapper<GoodsCommodityList>().lambda()
                .eq(GoodsCommodityList::getEnterpriseId, goodsInfo.getEnterpriseId())
                .eq(GoodsCommodityList::getGoodsId, goodsInfo.getId())
        ).stream().map(GoodsCommodityList::getId).collect(Collectors.toList());
        // 前端传过来的规格id
        List<Long> newCommodityIds = goodsCommodityLists.stream().map(GoodsCommodityList::getId).collect(Collectors.toList());
        // 筛选要删除的规格id
        List<Long> deleteCommodityIds = oldCommodityIds.stream().filter(i -> !newCommodityIds.contains(i)).collect(Collectors.toList());
        // Example: stored specs {5,6,7} and request specs {5,7,null} give deleteCommodityIds {6};
        // spec 6 is removed and the null-id spec is inserted later.
        if (deleteCommodityIds != null && deleteCommodityIds.size() > 0) {
            // 判断是否存在正在使用的商品规格
            deleteCommodityIds.forEach(item -> {
                // Every spec to be removed is checked before any is removed, so one spec still in
                // use throws and none are deleted.
                Integer countUse = goodsCommodityListService.getCountUse(goodsInfo.getEnterpriseId(), item);
                if ((countUse != null) && (countUse > 0)) {
                    throw new BusinessException("存在正在使用的商品，无法删除现有商品");
                }
            });
            goodsCommodityListService.removeByIds(deleteCommodityIds);
            deleteCommodityIds.forEach(item -> {
                // 删除图片
                goodsImgService.list(new QueryWrapper<GoodsImg>().lambda().eq(GoodsImg::getSkuId, item))
                        .forEach(img -> goodsImgService.deleteGoodsImageInfo(img.getId(), 1));
            });
        }
        // Request specs are never in deleteCommodityIds, so this keeps every request spec; new
        // ones carry a null id.
        List<GoodsCommodityList> saveCommodityList = goodsCommodityLists.stream().filter(i -> !deleteCommodityIds.contains(i.getId())).collect(Collectors.toList());
        saveCommodityList.forEach(item -> {
            // A spec image with an id that matches a temporary upload is a new upload; an image id
            // with no temporary attachment changes nothing here.
            ImageInfo imageInfo = item.getImageInfo();
            if (imageInfo != null && imageInfo.getId() != null) {
                TempAttachment attach = tempAttachmentService.getById(imageInfo.getId());
                if (attach != null) {
                    // 保存图片
                    imageInfo.setEnterpriseId(goodsInfo.getEnterpriseId());
                    // On update the create fields may be empty, so the update user and date stand
                    // in as creator and creation date.
                    imageInfo.setCreateBy(goodsInfo.getCreateBy() == null ? goodsInfo.getUpdateBy() : goodsInfo.getCreateBy());
                    imageInfo.setCreateDate(goodsInfo.getCreateDate() == null ? goodsInfo.getUpdateDate() : goodsInfo.getCreateDate());
                    imageInfo.setUpdateBy(imageInfo.getCreateBy());
                    imageInfo.setUpdateDate(imageInfo.getCreateDate());
                    imageInfo.setDelFlag("0");
                    // Passing the spec id makes saveImg delete the image the stored spec already
                    // points to before creating the new one.
                    saveImg(imageInfo, "pf_goods_commodity_list", "commodity", attach, item.getId());
                    // The id is read after saveImg has created the image record.
                    item.setImageId(Long.valueOf(imageInfo.getId()));
                    // 删除上传暂存
                    tempAttachmentService.remove(new UpdateWrapper<TempAttachment>().lambda()
                            .eq(TempAttachment::getAttachmentId, attach.getAttachmentId()));
                }
            } else if (item.getImageId() == null && item.getId() != null) {
                GoodsCommodityList oldCommodity = goodsCommodityListService.getById(item.getId());
                ImageInfo oldImageInfo = imageInfoService.getById(oldCommodity.getImageId());
                if (oldImageInfo != null) {
                    imageInfoService.deleteImageInfo(oldImageInfo);
                    item.setImageId(null);
                }
            }
            item.setGoodsId(goodsInfo.getId());
            // Only new specs get a zero sold total and status "0"; existing specs keep the stored
            // values for fields the request leaves out.
            if (item.getId() == null) {
                item.setSellTotalStock(BigDecimal.ZERO);
                item.setStatus("0");
            }
            // 保存商品规格
            goodsCommodityListService.saveOrUpdate(item);
            // 保存商品详情图
            saveGoodsImg(goodsInfo, item.getId(), item.getSkuDetailImages(), oldGoodsImgs);
            // 新增或修改阶梯价格
            if (item.getLadderPriceList() != null && item.getLadderPriceList().size() > 0) {
                // Each price row is tied to the goods and to this spec before the batch insert;
                // update has already removed the old ones.
                item.getLadderPriceList().forEach(i -> {
                    i.setGoodsId(goodsInfo.getId());
                    i.setCommodityId(item.getId());
                });
            }
            goodsCommodityPriceService.saveBatch(item.getLadderPriceList());
            // 新增或修改分层价格
            if (item.getGradePriceList() != null && item.getGradePriceList().size() > 0) {
                item.getGradePriceList().forEach(i -> {
                    i.setGoodsId(goodsInfo.getId());
                    i.setCommodityId(item.getId());
                });
            }
            goodsCommodityPriceService.saveBatch(item.getGradePriceList());
            // 新增或修改客户指定规格价格
            if (item.getSpecifiedPriceList() != null && item.getSpecifiedPriceList().size() > 0) {
                item.getSpecifiedPriceList().forEach(i -> {
                    i.setGoodsId(goodsInfo.getId());
                    i.setCommodityId(item.getId());
                });
            }
            goodsCustomerPriceService.saveBatch(item.getSpecifiedPriceList());
        });
    }

    /**
     * 保存商品信息
     *
     * @param goodsInfo          商品信息
     * @param goodsCommodityLists 商品规格信息
     */
    private void saveGoodsInfo(GoodsInfo goodsInfo, List<GoodsCommodityList> goodsCommodityLists) {
        // 规格数量
        goodsInfo.setSpecNum(goodsCommodityLists.size());
        // 类别id，多分类以逗号分隔
        StringBuffer typeId = new StringBuffer();
        // The goods must carry at least one type, because the last character is cut off below and
        // an empty buffer gives no valid substring. For types 3 and 7 the buffer is "3,7," and
        // typeIds becomes "3,7".
        if (goodsInfo.getGoodsTypes() != null && goodsInfo.getGoodsTypes().size() > 0) {
            goodsInfo.getGoodsTypes().forEach(item -> {
                typeId.append(item.getId()).append(",");
            });
        }
        goodsInfo.setTypeIds(typeId.toString().substring(0, typeId.toString().length() - 1));

        // 查询商品选择的类别父类id
        QueryWrapper<GoodsType> qw = new QueryWrapper<>();
        // Loads the chosen types of this enterprise to read their ancestor chains.
        qw.lambda().eq(GoodsType::getEnterpriseId, goodsInfo.getEnterpriseId())
                .in(GoodsType::getId, goodsInfo.getTypeIds().split(","));
        List<GoodsType> goodsTypeList = goodsTypeService.list(qw);
        Set<String> parentIds = new HashSet<>();
        if (goodsTypeList != null && goodsTypeList.size() > 0) {
            goodsTypeList.forEach(item -> {
                // parentIds is split on commas and empty pieces are skipped, so leading or
                // trailing commas add nothing; for ",2,5," only 2 and 5 are kept.
                Arrays.stream(item.getParentIds().split(",")).forEach(i -> {
                    if (StringUtils.isNotEmpty(i)) {
                        parentIds.add(i);
                    }
                });
            });
        }
        // 商城前台展示类别id，多个以逗号分隔
        Set<String> newParentIds = new HashSet<>(Arrays.asList(goodsInfo.getTypeIds().split(",")));
        newParentIds.addAll(parentIds);
        StringBuilder newParentIdsStr = new StringBuilder();
        newParentIds.forEach(item -> {
            newParentIdsStr.append(item).append(",");
        });
        goodsInfo.setViewTypeIds(newParentIdsStr.toString().substring(0, newParentIdsStr.length() - 1));
        // 保存商品基础信息
        if (goodsInfo.getId() != null) {
            // A goods row with an id is updated; otherwise the single-argument save inserts it and
            // fills the id.
            this.updateById(goodsInfo);
        } else {
            this.save(goodsInfo);
        }
    }

    /**
     * 修改商品图片
     *
     * @param goodsInfo    商品信息
     * @param skuId        规格id
     * @param goodsImgs    现有的商品图片
     * @param oldGoodsImgs 原来的商品图片
     */
    private void saveGoodsImg(GoodsInfo goodsInfo, Long skuId, List<GoodsImg> goodsImgs, List<GoodsImg> oldGoodsImgs) {
        // 判断是否存在原有的图片，首先删除多余的图片，修改原有图片的排序
        if (oldGoodsImgs != null) {
            QueryWrapper<GoodsImg> goodsImgQw = new QueryWrapper<>();
            goodsImgQw.lambda().eq(GoodsImg::getEnterpriseId, goodsInfo.getEnterpriseId())
                    .eq(GoodsImg::getGoodsId, goodsInfo.getId())
                    .eq(GoodsImg::getDelFlag, 0);
            if (skuId != null) {
                goodsImgQw.lambda().eq(GoodsImg::getType, 1).eq(GoodsImg::getSkuId, skuId);
            } else {
                goodsImgQw.lambda().eq(GoodsImg::getType, 0);
            }
            List<GoodsImg> oldGoodsImgQ = goodsImgService.list(goodsImgQw);
            // Stored images of this scope that are absent from the kept list are deleted; those
            // present are updated from the client copies.
            deleteOrUpdateGoodsImg(oldGoodsImgs, oldGoodsImgQ);
        }
        // 判断是否存在新图片
        createGoodsImg(goodsInfo, goodsImgs, skuId);
    }

    /**
     * 新增商品图片
     *
     * @param goodsInfo 商品信息
     * @param goodsImgs 商品图片
     * @param skuId     规格id
     */
    private void createGoodsImg(GoodsInfo goodsInfo, List<GoodsImg> goodsImgs, Long skuId) {
        if (goodsImgs != null && goodsImgs.size() > 0) {
            List<TempAttachment> attachmentList = new ArrayList<>();
            List<GoodsImg> goodsImgList = new ArrayList<>();
            goodsImgs.forEach(item -> {
                TempAttachment attachment = tempAttachmentService.getById(item.getId());
                if (attachment != null) {
                    String typeMarke = "";
                    // For goods images the kind comes from the attachment's cover flag: 2 gives a
                    // detail image, 0 or 1 a main image, and any other value leaves the kind
                    // empty. Every non-zero type is a spec detail image.
                    if (item.getType() == 0) {
                        if (attachment.getIsCoverImg() == 2) {
                            typeMarke = "pf_goods_img_detail";
                        } else if (attachment.getIsCoverImg() == 0 || attachment.getIsCoverImg() == 1) {
                            typeMarke = "pf_goods_img";
                        }
                    } else {
                        typeMarke = "pf_sku_img_detail";
                    }

                    // 保存图片
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setEnterpriseId(goodsInfo.getEnterpriseId());
                    imageInfo.setCreateBy(goodsInfo.getCreateBy() == null ? goodsInfo.getUpdateBy() : goodsInfo.getCreateBy());
                    imageInfo.setCreateDate(goodsInfo.getCreateDate() == null ? goodsInfo.getUpdateDate() : goodsInfo.getCreateDate());
                    imageInfo.setUpdateBy(imageInfo.getCreateBy());
                    imageInfo.setUpdateDate(imageInfo.getCreateDate());
                    imageInfo.setDelFlag("0");
                    // A null spec id here means saveImg deletes no earlier image.
                    saveImg(imageInfo, typeMarke, "commodity", attachment, null);
                    // 删除上传暂存
                    attachmentList.add(attachment);

                    // 保存商品图片表
                    GoodsImg goodsImg = new GoodsImg();
                    goodsImg.setEnterpriseId(goodsInfo.getEnterpriseId());
                    goodsImg.setCreateBy(goodsInfo.getCreateBy() == null ? goodsInfo.getUpdateBy() : goodsInfo.getCreateBy());
                    goodsImg.setCreateDate(goodsInfo.getCreateDate() == null ? goodsInfo.getUpdateDate() : goodsInfo.getCreateDate());
                    goodsImg.setUpdateBy(goodsImg.getCreateBy());
                    goodsImg.setUpdateDate(goodsImg.getCreateDate());
                    goodsImg.setGoodsId(goodsInfo.getId());
                    goodsImg.setIsCoverImg(attachment.getIsCoverImg());
                    goodsImg.setSort(item.getSort());
                    // The image record id read here is the one present after saveImg's create call
                    // returns.
                    goodsImg.setImageId(Long.valueOf(imageInfo.getId()));
                    // 区分商品图片与sku图片  0：商品图片 1：sku图片
                    goodsImg.setType(item.getType());
                    if (skuId != null) {
                        // The sku id is set only for spec images; goods images keep it unset.
                        goodsImg.setSkuId(skuId);
                    }
                    goodsImgList.add(goodsImg);
                }
            });
            // Temporary uploads are removed in one batch by attachment id, only after all image
            // records were created from them.
            if (attachmentList != null && attachmentList.size() > 0) {
                tempAttachmentService.removeByIds(attachmentList.stream()
                        .map(TempAttachment::getAttachmentId).collect(Collectors.toList()));
            }
            if (goodsImgList != null && goodsImgList.size() > 0) {
                goodsImgService.saveBatch(goodsImgList);
            }
        }
    }

    /**
     * 修改商品图片
     *
     * @param oldGoodsImgs 现有图片
     * @param oldGoodsImgQ 原有图片
     */
    private void deleteOrUpdateGoodsImg(List<GoodsImg> oldGoodsImgs, List<GoodsImg> oldGoodsImgQ) {
        List<Long> oldGoodsImgIds = new ArrayList<>();
        oldGoodsImgs.forEach(item -> oldGoodsImgIds.add(item.getId()));
        // Example: stored ids {10,11,12} and kept ids {10,12} delete 11 and update 10 and 12. Kept
        // entries with ids outside this scope are neither deleted nor updated here.
        List<GoodsImg> deleteGoodsImg = oldGoodsImgQ.stream().filter(item -> !oldGoodsImgIds.contains(item.getId())).collect(Collectors.toList());
        Set<Long> updateGoodsImg = oldGoodsImgQ.stream().filter(item -> oldGoodsImgIds.contains(item.getId())).map(GoodsImg::getId).collect(Collectors.toSet());
        if (deleteGoodsImg != null && deleteGoodsImg.size() > 0) {
            deleteGoodsImg.forEach(item -> {
                GoodsImg goodsImg = goodsImgService.getById(item.getId());
                if (goodsImg != null) {
                    ImageInfo imageInfo = imageInfoService.getById(goodsImg.getImageId());
                    // The image record is deleted before the goods-image row that points to it.
                    imageInfoService.deleteImageInfo(imageInfo);
                    goodsImgService.removeById(goodsImg.getId());
                }
            });
        }
        if (updateGoodsImg != null && updateGoodsImg.size() > 0) {
            // The client copies, not the stored rows, are written, so changed fields such as the
            // sort order are saved.
            Set<GoodsImg> goodsImgSet = oldGoodsImgs.stream().filter(item -> updateGoodsImg.contains(item.getId())).collect(Collectors.toSet());
            goodsImgService.updateBatchById(goodsImgSet);
        }
    }

    /**
     * When a spec id is given, the image that spec points to in the database is deleted first, so
     * a replaced spec image leaves no orphan record. The new record then takes its URLs, name,
     * size and garment from the temporary attachment.
     */
    private void saveImg(ImageInfo imageInfo, String typeMarke, String module, TempAttachment attachment, Long commodityId) {
        if (commodityId != null) {
            QueryWrapper<GoodsCommodityList> qw = new QueryWrapper<>();
            qw.lambda().eq(GoodsCommodityList::getEnterpriseId, imageInfo.getEnterpriseId()).eq(GoodsCommodityList::getId, commodityId);
            GoodsCommodityList commodityInDb = goodsCommodityListService.getOne(qw);
            if (commodityInDb != null && commodityInDb.getImageId() != null) {
                ImageInfo image = imageInfoService.getById(commodityInDb.getImageId());
                if (image != null) {
                    imageInfoService.deleteImageInfo(image);
                }
            }
        }
        imageInfo.setType(typeMarke);
        imageInfo.setUrl(attachment.getAttachmentUrl());
        imageInfo.setOriginalUrl(attachment.getOriginalUrl());
        imageInfo.setHighUrl(attachment.getHighUrl());
        imageInfo.setName(attachment.getName());
        imageInfo.setSize(attachment.getSize());
        imageInfo.setGarment(attachment.getGarment());
        imageInfo.setModule(module);
        imageInfoService.createImageInfo(imageInfo);
    }

    @Override
    public IPage<MallGoodsListRtn> mallPage(IPage<GoodsInfo> page, MallGoodsPageReq req) {
        IPage<MallGoodsListRtn> rtnIPage;
        List<MallGoodsListRtn> list;
        // Single mode pages per spec through the spec service; otherwise it pages per goods
        // through the mapper. Either way the records are filled in place and set back on the same
        // page.
        if (req.isSingle()) {
            rtnIPage = goodsCommodityListService.mallPage(page, req);
            list = rtnIPage.getRecords();
            buildSingleGoodsList(list);
        } else {
            rtnIPage = baseMapper.mallPage(page, req);
            list = rtnIPage.getRecords();
            buildGoodsList(list);
        }

        rtnIPage.setRecords(list);
        return rtnIPage;
    }

    @Override
    public List<MallGoodsListRtn> listByCommodityId(List<Long> ids) {
        // The listed goods are enriched one spec at a time, as in single-mode paging.
        List<MallGoodsListRtn> list = goodsCommodityListService.listGoodsByCommodityId(ids);
        buildSingleGoodsList(list);
        return list;
    }

    @Override
    public MallGoodsListRtn getByCommodityId(Long id) {
        // A missing spec gives null, which buildSingleGoods passes over, and null is returned.
        MallGoodsListRtn mallGoodsListRtn = goodsCommodityListService.getGoodsByCommodityId(id);
        buildSingleGoods(mallGoodsListRtn);
        return mallGoodsListRtn;
    }

    @Override
    public MallGoodsInfoRtn info(Long goodsId) {
        // Spec names, values and labels are parsed from the goods' JSON columns before its specs
        // are attached.
        MallGoodsInfoRtn info = baseMapper.info(goodsId);
        setGoods(info);
        List<MallCommodityRtn> commodities = goodsCommodityListService.getByGoodsId(goodsId);
        info.setCommodities(commodities);

        return info;
    }

    private void buildSingleGoodsList(List<MallGoodsListRtn> list) {
        for (MallGoodsListRtn goods : list) {
            buildSingleGoods(goods);
        }
    }

    /**
     * setGoods runs first, so the spec values parsed from JSON can be replaced by the values found
     * on the spec rows.
     */
    private void buildSingleGoods(MallGoodsListRtn goods) {
        if (goods == null) {
            return;
        }

        setGoods(goods);
        List<MallCommodityRtn> commodities = goodsCommodityListService.listByCommodityId(goods.getCommodityId());
        goods.setCommodities(commodities);

        // Item-number goods (itemOrSpec 0) list the non-blank item numbers of their specs; the
        // others list spec values.
        if (goods.getItemOrSpec() == 0) {
            List<String> itemNo = new ArrayList<>();

            for (MallCommodityRtn commodity : commodities) {
                if (StringUtils.isNotBlank(commodity.getItemNo())) {
                    itemNo.add(commodity.getItemNo());
                }
            }

            goods.setItemNoValues(itemNo);
        } else {
            List<String> firstSpecValues = new ArrayList<>();
            List<String> secondSpecValues = new ArrayList<>();

            for (MallCommodityRtn commodity : commodities) {
                if (StringUtils.isNotBlank(commodity.getFirstSpecValue())) {
                    firstSpecValues.add(commodity.getFirstSpecValue());
                    // The setter runs only when a non-blank value is found, so if no spec has a
                    // first value, the list parsed from spec1Values stays. For specs with first
                    // values "Red" and "Blue" the list becomes [Red, Blue].
                    goods.setFirstSpecValues(firstSpecValues);
                }
                if (StringUtils.isNotBlank(commodity.getSecondSpecValue())) {
                    secondSpecValues.add(commodity.getSecondSpecValue());
                    goods.setSecondSpecValues(secondSpecValues);
                }
            }
        }
    }

    private void buildGoodsList(List<MallGoodsListRtn> list) {
        for (MallGoodsListRtn goods : list) {
            setGoods(goods);

            // In goods mode all specs of the goods are attached and spec values stay as parsed
            // from JSON.
            List<MallCommodityRtn> commodities = goodsCommodityListService.getByGoodsId(goods.getGoodsId());
            goods.setCommodities(commodities);

            if (goods.getItemOrSpec() == 0) {
                // Item numbers are loaded by goods id only for item-number goods.
                List<String> itemNo = goodsCommodityListService.getItemNoGoodsId(goods.getGoodsId());
                goods.setItemNoValues(itemNo);
            }
        }
    }

    /**
     * spec1Values and spec2Values hold a JSON object with a "name" and a "values" array:
     * {"name":"Color","values":["Red","Blue"]} gives first spec name Color and values [Red, Blue].
     * Blank columns leave the fields untouched.
     */
    private void setGoods(MallGoodsListRtn goods) {
        if (goods == null) {
            return;
        }
        if (StringUtils.isNotBlank(goods.getSpec1Values())) {
            JSONObject object = JSONObject.parseObject(goods.getSpec1Values());
            String firstSpecName = object.getString("name");
            JSONArray jsonArray = object.getJSONArray("values");
            String[] first = jsonArray.toArray(new String[0]);

            goods.setFirstSpecName(firstSpecName);
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to
            // it.
            goods.setFirstSpecValues(Arrays.asList(first));
        }

        if (StringUtils.isNotBlank(goods.getSpec2Values())) {
            JSONObject object = JSONObject.parseObject(goods.getSpec2Values());
            String secondSpecName = object.getString("name");
            JSONArray jsonArray = object.getJSONArray("values");
            String[] second = jsonArray.toArray(new String[0]);

            goods.setSecondSpecName(secondSpecName);
            goods.setSecondSpecValues(Arrays.asList(second));
        }

        if (StringUtils.isNotBlank(goods.getLabel())) {
            // label holds a JSON array of objects, and only each object's "name" is kept, in array
            // order.
            JSONArray jsonArray = JSONArray.parseArray(goods.getLabel());
            List labels = new ArrayList();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                labels.add(jsonObject.get("name"));
            }
            goods.setLabels(labels);
        }
    }

    /**
     * Same parsing as the list overload, for the detail view type.
     */
    private void setGoods(MallGoodsInfoRtn goods) {
        if (goods == null) {
            return;
        }
        if (StringUtils.isNotBlank(goods.getSpec1Values())) {
            JSONObject object = JSONObject.parseObject(goods.getSpec1Values());
            String firstSpecName = object.getString("name");
            JSONArray jsonArray = object.getJSONArray("values");
            String[] first = jsonArray.toArray(new String[0]);

            goods.setFirstSpecName(firstSpecName);
            goods.setFirstSpecValues(Arrays.asList(first));
        }

        if (StringUtils.isNotBlank(goods.getSpec2Values())) {
            JSONObject object = JSONObject.parseObject(goods.getSpec2Values());
            String secondSpecName = object.getString("name");
            JSONArray jsonArray = object.getJSONArray("values");
            String[] second = jsonArray.toArray(new String[0]);

            goods.setSecondSpecName(secondSpecName);
            goods.setSecondSpecValues(Arrays.asList(second));
        }

        if (StringUtils.isNotBlank(goods.getLabel())) {
            JSONArray jsonArray = JSONArray.parseArray(goods.getLabel());
            List labels = new ArrayList();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                labels.add(jsonObject.get("name"));
            }
            goods.setLabels(labels);
        }
    }
}
