/*
 * Turns goods create, update and delete requests into entities and hands them to IGoodsInfoService
 * as a Dubbo service. Each request is copied into GoodsInfo, GoodsChoice, GoodsCommodityList and
 * GoodsImg objects, stamped with enterprise, operator and timestamps, and passed to the service in
 * a single call. For each commodity, subGoodsProtectingCoating builds ladder, grade and
 * customer-specified price rows plus their display strings, using the enterprise's CustomerPrice
 * records fetched once per request. Update and delete pass the service a GOODS lock keyed by goods
 * id and return an exception's message instead of throwing; save lets exceptions propagate to the
 * caller.
 */
package com.lordavel.smdh.dubbo.provider.modules.goods.commodity;

import com.alibaba.dubbo.config.annotation.Service;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.dubbo.provider.api.goods.commodity.GoodsInfoProvider;
import com.lordavel.smdh.entity.customer.CustomerPrice;
import com.lordavel.smdh.entity.goods.GoodsChoice;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.GoodsCommodityPrice;
import com.lordavel.smdh.entity.goods.GoodsCustomerPrice;
import com.lordavel.smdh.entity.goods.GoodsImg;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.goods.GoodsType;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsCommodityListReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsInfoModifyReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsInfoSaveReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsTempImagReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GradePrice;
import com.lordavel.smdh.entity.vo.goods.request.commodity.LadderPrice;
import com.lordavel.smdh.entity.vo.goods.request.commodity.SkuDetailTempImgReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.SpecifiedPrice;
import com.lordavel.smdh.modules.customer.service.ICustomerPriceService;
import com.lordavel.smdh.modules.goods.service.IGoodsChoiceService;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Consumers must reference version 1.2 of GoodsInfoProvider to reach this provider, and calls are
 * given a 30000 ms timeout.
 */
@Service(interfaceClass = GoodsInfoProvider.class,retries = -1,timeout = 30000,version = "1.2")
public class GoodsInfoProviderAdapter implements GoodsInfoProvider{

    @Autowired
    IGoodsInfoService goodsInfoService;

    @Autowired
    ICustomerPriceService customerPriceService;

    @Autowired
    IGoodsChoiceService goodsChoiceService;

    @Autowired
    IGoodsCommodityListService goodsCommodityListService;

    /**
     * Builds the whole goods graph in memory and persists it with one service call. Price rows and
     * commodities read goodsInfo.getId() and commodityList.getId() before that call, so they carry
     * only whatever ids the request copied in.
     */
    @Override
    public void save(GoodsInfoSaveReq goodsInfoSaveReq) {
        GoodsInfo goodsInfo = SmBeanUtils.copyProperties(new GoodsInfo(), goodsInfoSaveReq.getGoodsInfoReq());
        goodsInfo.setEnterpriseId(goodsInfoSaveReq.getEnterpriseId());
        goodsInfo.setCreateBy(goodsInfoSaveReq.getOperatorId().toString());
        goodsInfo.setCreateDate(new Date());
        goodsInfo.setUpdateBy(goodsInfo.getCreateBy());
        goodsInfo.setUpdateDate(goodsInfo.getCreateDate());
        if(goodsInfoSaveReq.getGoodsInfoReq() != null && goodsInfoSaveReq.getGoodsInfoReq().getGoodsTypes() != null){
            List<GoodsType> goodsTypeList = new ArrayList<>();
            goodsInfoSaveReq.getGoodsInfoReq().getGoodsTypes().forEach(item ->{
                goodsTypeList.add(SmBeanUtils.copyProperties(new GoodsType(),item));
            });
            goodsInfo.setGoodsTypes(goodsTypeList);
        }

        //选款
        GoodsChoice goodsChoice = SmBeanUtils.copyProperties(new GoodsChoice(), goodsInfoSaveReq.getGoodsChoiceReq());
        // A new selection record starts with delFlag 0; update does not touch this field.
        goodsChoice.setDelFlag(0);
        goodsChoice.setEnterpriseId(goodsInfoSaveReq.getEnterpriseId());
        goodsChoice.setCreateBy(goodsInfoSaveReq.getOperatorId().toString());
        goodsChoice.setCreateDate(new Date());
        goodsChoice.setUpdateBy(goodsChoice.getCreateBy());
        goodsChoice.setUpdateDate(goodsChoice.getCreateDate());
        // The grade catalog is loaded once and shared by every commodity, so grade names in
        // descriptions come from a single query per request.
        Map<Integer,CustomerPrice> customerGradeCatalogMap = getCustomerGradeCatalogMap(goodsInfoSaveReq.getEnterpriseId());
        List<GoodsCommodityList> goodsCommodityLists = new ArrayList<>();
        goodsInfoSaveReq.getGoodsCommodityListsReq().forEach(item ->{
            // The goods-image list is passed as null, so this yields only type 1 (SKU detail)
            // images for this commodity.
            List<GoodsImg> skuImgs = protectingCoating(null,item.getSkuDetailTempImgReqs(),goodsInfoSaveReq.getEnterpriseId(),goodsInfoSaveReq.getOperatorId().toString());
            GoodsCommodityList commodityList = SmBeanUtils.copyProperties(new GoodsCommodityList(),item);
            commodityList.setSkuDetailImages(skuImgs);
            commodityList.setEnterpriseId(goodsInfoSaveReq.getEnterpriseId());
            // Every commodity inherits the selection's single-spec setting as its spec flag.
            commodityList.setSpecFlag(goodsChoice.getIsSinglespec());
            commodityList.setCreateBy(goodsInfoSaveReq.getOperatorId().toString());
            commodityList.setCreateDate(new Date());
            commodityList.setUpdateBy(commodityList.getCreateBy());
            commodityList.setUpdateDate(commodityList.getCreateDate());
            commodityList.setGoodsId(goodsInfo.getId());
            // New commodities default to price type 1, zero sold total stock and status "0";
            // delete later requires that sold stock is still zero.
            commodityList.setPriceType(1);
            commodityList.setSellTotalStock(new BigDecimal(0));
            commodityList.setStatus("0");
            // Must run after goodsInfo's create stamps are set, because the price rows copy
            // createBy and createDate from goodsInfo. goodsInfo is shared across iterations, so
            // its ladder minimum accumulates over all commodities.
            subGoodsProtectingCoating(goodsInfo,commodityList,item,customerGradeCatalogMap);
            if(item.getTempImgId() != null){
                // Only the temporary image id is wrapped in an ImageInfo here; nothing else about
                // the image is set.
                commodityList.setImageInfo(new ImageInfo(item.getTempImgId().toString()));
            }
            goodsCommodityLists.add(commodityList);
        });



        // Goods-level images are built last and tagged type 0; the SKU list argument is null so no
        // detail images are repeated.
        List<GoodsImg> goodsImgs = protectingCoating(goodsInfoSaveReq.getGoodsTempImagReq(),null,goodsInfoSaveReq.getEnterpriseId(),goodsInfoSaveReq.getOperatorId().toString());

        goodsInfoService.save(goodsInfo,goodsChoice,goodsCommodityLists,goodsImgs);
    }

    @Override
    public String update(GoodsInfoModifyReq goodsInfoModifyReq) {
        try {
            GoodsInfo goodsInfo = SmBeanUtils.copyProperties(new GoodsInfo(), goodsInfoModifyReq.getGoodsInfoReq());
            goodsInfo.setEnterpriseId(goodsInfoModifyReq.getEnterpriseId());
            goodsInfo.setUpdateBy(goodsInfoModifyReq.getOperatorId().toString());
            goodsInfo.setUpdateDate(new Date());
            if (goodsInfoModifyReq.getGoodsInfoReq() != null && goodsInfoModifyReq.getGoodsInfoReq().getGoodsTypes() != null) {
                List<GoodsType> goodsTypeList = new ArrayList<>();
                goodsInfoModifyReq.getGoodsInfoReq().getGoodsTypes().forEach(item ->{
                    goodsTypeList.add(SmBeanUtils.copyProperties(new GoodsType(),item));
                });
                goodsInfo.setGoodsTypes(goodsTypeList);
            }

            //选款
            GoodsChoice goodsChoice = SmBeanUtils.copyProperties(new GoodsChoice(), goodsInfoModifyReq.getGoodsChoiceReq());
            goodsChoice.setEnterpriseId(goodsInfoModifyReq.getEnterpriseId());
            goodsChoice.setUpdateBy(goodsInfoModifyReq.getOperatorId().toString());
            goodsChoice.setUpdateDate(new Date());

            Map<Integer, CustomerPrice> customerGradeCatalogMap = getCustomerGradeCatalogMap(goodsInfoModifyReq.getEnterpriseId());
            List<GoodsCommodityList> goodsCommodityLists = new ArrayList<>();
            goodsInfoModifyReq.getGoodsCommodityListsReq().forEach(item -> {
                GoodsCommodityList commodityList = SmBeanUtils.copyProperties(new GoodsCommodityList(), item);
                commodityList.setEnterpriseId(goodsInfoModifyReq.getEnterpriseId());
                commodityList.setSpecFlag(goodsChoice.getIsSinglespec());
                // A commodity without an id is treated as newly added, getting create stamps and
                // price type 1. Existing ones keep whatever price type the request copied.
                if (commodityList.getId() == null) {
                    commodityList.setCreateBy(goodsInfoModifyReq.getOperatorId().toString());
                    commodityList.setCreateDate(new Date());
                    commodityList.setPriceType(1);
                }
                commodityList.setUpdateBy(goodsInfoModifyReq.getOperatorId().toString());
                commodityList.setUpdateDate(new Date());
                // Price lists are rebuilt from the request for every commodity, new or existing.
                subGoodsProtectingCoating(goodsInfo, commodityList, item, customerGradeCatalogMap);
                if (item.getTempImgId() != null) {
                    commodityList.setImageInfo(new ImageInfo(item.getTempImgId().toString()));
                }
                goodsCommodityLists.add(commodityList);
            });
            // goodsInfo.getId() must be present to build the lock key; if it is null, the
            // resulting exception is caught below and its message is returned. The two trailing
            // nulls pass no image lists on update.
            goodsInfoService.update(RedisLockUtil.prepareLock(LockEnum.GOODS,goodsInfo.getId().toString()), goodsInfo, goodsChoice, goodsCommodityLists,null,null);
            return "OK";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String delete(Long goodsId, String enterpriseId, String operatorId) {
        try{
            List<GoodsCommodityList> goodsCommodityLists = goodsCommodityListService.listTotalFactorSubGoods(new GoodsCommodityList(enterpriseId,goodsId),null);
            // The return inside the lambda only skips to the next item; throwing aborts the loop
            // before goodsInfoService.delete runs. For example, sell stock 0 and fact stock 0
            // passes, but fact stock 5 raises GOODS_IS_USE.
            goodsCommodityLists.forEach(item->{
                if(item.getSellTotalStock().compareTo(BigDecimal.ZERO) ==0 && item.getFactStock().compareTo(BigDecimal.ZERO) == 0){
                    return;
                }else{
                    throw new BusinessException(ErrorCode.GOODS_IS_USE);
                }
            });
            goodsInfoService.delete(RedisLockUtil.prepareLock(LockEnum.GOODS,goodsId.toString()),enterpriseId,operatorId,goodsId);
            return "OK";
        }catch (Exception e){
            return e.getMessage();
        }

    }

    /**
     * Maps each of the enterprise's CustomerPrice records by id so grade prices can look up a
     * grade name. If the enterprise has none, the map is empty and grade descriptions stay unset.
     */
    private Map<Integer,CustomerPrice> getCustomerGradeCatalogMap(String enterpriseId){
        List<CustomerPrice> customerGradeCatalog = customerPriceService.list(new QueryWrapper<CustomerPrice>().lambda().
                eq(CustomerPrice::getEnterpriseId,enterpriseId));
        Map<Integer,CustomerPrice> customerGradeCatalogMap = new HashMap<>();
        for (CustomerPrice cp:customerGradeCatalog){
            customerGradeCatalogMap.put(cp.getId(),cp);
        }
        return customerGradeCatalogMap;
    }

    /**
     * Replaces the commodity's ladder, grade and specified price lists with fresh ones built from
     * the request, and updates goodsInfo's ladder minimum as a side effect.
     */
    private void subGoodsProtectingCoating(GoodsInfo goodsInfo,GoodsCommodityList commodityList,
                                        GoodsCommodityListReq goodsCommodityListReq, Map<Integer,CustomerPrice> customerGradeCatalogMap){
        commodityList.setLadderPriceList(new ArrayList<>());
        commodityList.setGradePriceList(new ArrayList<>());
        commodityList.setSpecifiedPriceList(new ArrayList<>());
        //阶梯
        BigDecimal minimumLadderPrice = BigDecimal.ZERO;
        if(goodsInfo.getLadderMinPrice() != null){
            minimumLadderPrice = goodsInfo.getLadderMinPrice();
        }
        StringBuffer ladderPriceDesc = new StringBuffer();
        List<LadderPrice> ladderPriceList = goodsCommodityListReq.getLadderPriceList();
        for(int i = 0 ;i < ladderPriceList.size() ; i++){
            LadderPrice ladderPrice = ladderPriceList.get(i);
            // Null or negative ladder prices are dropped; a zero price is kept as a row.
            if(ladderPrice.getPrice() == null || ladderPrice.getPrice().compareTo(BigDecimal.ZERO)<0){
                continue;
            }
            GoodsCommodityPrice goodsCommodityPrice = new GoodsCommodityPrice();
            goodsCommodityPrice.setEnterpriseId(goodsInfo.getEnterpriseId());
            goodsCommodityPrice.setCreateBy(goodsInfo.getCreateBy() == null ? goodsInfo.getUpdateBy() : goodsInfo.getCreateBy());
            goodsCommodityPrice.setCreateDate(goodsInfo.getCreateDate() == null ? goodsInfo.getUpdateDate() : goodsInfo.getCreateDate());
            goodsCommodityPrice.setUpdateBy(goodsCommodityPrice.getCreateBy());
            goodsCommodityPrice.setUpdateDate(goodsCommodityPrice.getCreateDate());
            goodsCommodityPrice.setCommodityId(commodityList.getId());
            goodsCommodityPrice.setPrice(ladderPrice.getPrice());
            // Ladder rows are type 1, and the price name holds the quantity threshold.
            goodsCommodityPrice.setPriceName(ladderPrice.getQuantity());
            goodsCommodityPrice.setType(1);
            goodsCommodityPrice.setGoodsId(goodsInfo.getId());
            commodityList.getLadderPriceList().add(goodsCommodityPrice);

            // Builds entries like "[ ≥10￥5 ] [ ≥50￥4 ] ", one per kept ladder, with a trailing
            // space.
            ladderPriceDesc.append("[ ≥"+ladderPrice.getQuantity()+"￥"+ladderPrice.getPrice()+" ] ");

            // Trace: with prices 12, 10 and 15 and no stored minimum, the minimum becomes 12, then
            // 10, and stays 10. A zero price can never remain the minimum, because the next
            // nonzero price replaces it.
            if(minimumLadderPrice.compareTo(BigDecimal.ZERO) == 0){
                minimumLadderPrice = ladderPrice.getPrice();
            }else if(minimumLadderPrice.compareTo(ladderPrice.getPrice()) > 0){
                minimumLadderPrice = ladderPrice.getPrice();
            }
        }
        goodsInfo.setLadderMinPrice(minimumLadderPrice);
        commodityList.setLadderPriceDesc(ladderPriceDesc.toString());

        //等级价
        StringBuffer gradePriceDesc = new StringBuffer();
        List<GradePrice> gradePriceList = goodsCommodityListReq.getGradePriceList();
        for(int i =0 ; i < gradePriceList.size(); i++){
            GradePrice gradePrice = gradePriceList.get(i);
            // Grade prices are stricter than ladder prices: zero is also skipped.
            if(gradePrice.getPrice() == null || gradePrice.getPrice().compareTo(BigDecimal.ZERO)<=0){
                continue;
            }
            GoodsCommodityPrice goodsCommodityPrice = new GoodsCommodityPrice();
            goodsCommodityPrice.setCommodityId(commodityList.getId());
            goodsCommodityPrice.setPrice(gradePrice.getPrice());
            // Grade rows are type 2, and the price name holds the grade id.
            goodsCommodityPrice.setPriceName(gradePrice.getGradeId());
            goodsCommodityPrice.setType(2);
            goodsCommodityPrice.setGoodsId(goodsInfo.getId());
            goodsCommodityPrice.setEnterpriseId(goodsInfo.getEnterpriseId());
            goodsCommodityPrice.setCreateBy(goodsInfo.getCreateBy() == null ? goodsInfo.getUpdateBy() : goodsInfo.getCreateBy());
            goodsCommodityPrice.setCreateDate(goodsInfo.getCreateDate() == null ? goodsInfo.getUpdateDate() : goodsInfo.getCreateDate());
            goodsCommodityPrice.setUpdateBy(goodsCommodityPrice.getCreateBy());
            goodsCommodityPrice.setUpdateDate(goodsCommodityPrice.getCreateDate());

            // The grade id is parsed as an Integer, so a non-numeric id throws
            // NumberFormatException. That exception propagates from save and is caught and
            // returned by update.
            CustomerPrice grade = customerGradeCatalogMap.get(Integer.valueOf(gradePrice.getGradeId()));
            // A grade missing from the catalog still gets a price row but is left out of the
            // description.
            if(grade != null)
                gradePriceDesc.append(grade.getName() + "￥" + gradePrice.getPrice()+",");
            commodityList.getGradePriceList().add(goodsCommodityPrice);
        }
        // Drops the trailing comma, so "VIP￥9,Gold￥8," becomes "VIP￥9,Gold￥8". With no described
        // grades, the description is not set and keeps whatever was copied from the request.
        if(gradePriceDesc.length()>0){
            commodityList.setGradePriceDesc(gradePriceDesc.substring(0,gradePriceDesc.length()-1));
        }

        //指定价
        List<SpecifiedPrice> specifiedPriceList = goodsCommodityListReq.getSpecifiedPriceList();
        for(int i =0 ; i < specifiedPriceList.size(); i++){
            SpecifiedPrice specifiedPrice = specifiedPriceList.get(i);
            GoodsCustomerPrice goodsCustomerPrice = new GoodsCustomerPrice();
            goodsCustomerPrice.setCustomerId(specifiedPrice.getCustomerId());
            goodsCustomerPrice.setPrice(specifiedPrice.getPrice());
            goodsCustomerPrice.setBillCommonPrice(specifiedPrice.getPlainInvoicePrice());
            goodsCustomerPrice.setBillDedicatedPrice(specifiedPrice.getSpecialInvoicePrice());
            goodsCustomerPrice.setGoodsId(goodsInfo.getId());
            goodsCustomerPrice.setCommodityId(commodityList.getId());
            goodsCustomerPrice.setEnterpriseId(goodsInfo.getEnterpriseId());
            goodsCustomerPrice.setCreateBy(goodsInfo.getCreateBy() == null ? goodsInfo.getUpdateBy() : goodsInfo.getCreateBy());
            goodsCustomerPrice.setCreateDate(goodsInfo.getCreateDate() == null ? goodsInfo.getUpdateDate() : goodsInfo.getCreateDate());
            goodsCustomerPrice.setUpdateBy(goodsCustomerPrice.getCreateBy());
            goodsCustomerPrice.setUpdateDate(goodsCustomerPrice.getCreateDate());
            commodityList.getSpecifiedPriceList().add(goodsCustomerPrice);
        }
    }

    /**
     * Converts goods images into type 0 rows and SKU detail images into type 1 rows, all stamped
     * with the same enterprise and operator. A null or empty list adds nothing, and both kinds end
     * up in one returned list.
     */
    private List<GoodsImg> protectingCoating(List<GoodsTempImagReq> list,List<SkuDetailTempImgReq> skuDetailTempImgReqList
                                          ,String enterpriseId,String operatorId){
        List<GoodsImg> goodsImgs = new ArrayList<>();
        if(list != null && list.size() >0) {
            list.forEach(item -> {
                GoodsImg goodsImg = SmBeanUtils.copyProperties(new GoodsImg(), item);
                goodsImg.setType(0);
                goodsImg.setEnterpriseId(enterpriseId);
                goodsImg.setCreateBy(operatorId);
                goodsImg.setCreateDate(new Date());
                goodsImg.setUpdateBy(goodsImg.getCreateBy());
                goodsImg.setUpdateDate(goodsImg.getCreateDate());
                goodsImgs.add(goodsImg);
            });
        }
        if(skuDetailTempImgReqList != null && skuDetailTempImgReqList.size() >0){
            skuDetailTempImgReqList.forEach(item -> {
                GoodsImg goodsImg = SmBeanUtils.copyProperties(new GoodsImg(), item);
                goodsImg.setType(1);
                goodsImg.setEnterpriseId(enterpriseId);
                goodsImg.setCreateBy(operatorId);
                goodsImg.setCreateDate(new Date());
                goodsImg.setUpdateBy(goodsImg.getCreateBy());
                goodsImg.setUpdateDate(goodsImg.getCreateDate());
                goodsImgs.add(goodsImg);
            });
        }
        return goodsImgs;
    }
}
