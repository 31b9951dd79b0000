package com.lordavel.smdh.modules.setting.mall.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.base.MallSetting;
import com.lordavel.smdh.entity.setting.mall.MallBaseSetting;
import com.lordavel.smdh.entity.setting.mall.MallGoodsLoveSetting;
import com.lordavel.smdh.entity.setting.mall.MallGoodsRecommendSetting;
import com.lordavel.smdh.entity.setting.mall.MallGoodsSetting;
import com.lordavel.smdh.entity.setting.mall.MallHorseRaceLampSetting;
import com.lordavel.smdh.entity.setting.mall.MallInfoSetting;
import com.lordavel.smdh.entity.setting.mall.MallOrderSetting;
import com.lordavel.smdh.entity.setting.mall.MallPointSetting;
import com.lordavel.smdh.entity.setting.mall.MallRegisterSetting;
import com.lordavel.smdh.entity.setting.mall.MallSmsNotifySetting;
import com.lordavel.smdh.entity.setting.mall.MallSubscribeSetting;
import com.lordavel.smdh.entity.setting.mall.MallWeChatPublicShareSetting;
import com.lordavel.smdh.entity.setting.mall.MallWeChatSmallShareSetting;

/**
 * 商城配置接口
 */
public interface IMallSettingService extends IService<MallSetting> {

    /**
     * 基本配置
     */
    MallBaseSetting base(String enterpriseId);

    /**
     * 添加基本配置数据
     */
    void base(MallBaseSetting mallBaseSetting);
    /**
     * 订单配置
     */
    MallOrderSetting order(String enterpriseId);
    /**
     * 订单配置
     */
    void order(MallOrderSetting mallOrderSetting);

    /**
     * 短信通知配置
     */
    MallSmsNotifySetting smsNotify(String enterpriseId);

    /**
     * 短信通知配置
     */
    void smsNotify(MallSmsNotifySetting mallSmsNotifySetting);

    /**
     * 注册配置
     */
    MallRegisterSetting register(String enterpriseId);

    /**
     * 注册配置
     */
    void register(MallRegisterSetting mallRegisterSetting);

    /**
     * 商品配置
     */
    MallGoodsSetting goods(String enterpriseId);

    /**
     * 商品配置
     */
    void goods(MallGoodsSetting mallGoodsSetting);

    /**
     * 订阅通知配置
     */
    MallSubscribeSetting subscribe(String enterpriseId);

    /**
     * 订阅通知配置
     */
    void subscribe(MallSubscribeSetting mallSubscribeSetting);

    /**
     * 公众号分享配置
     */
    MallWeChatPublicShareSetting publicShare(String enterpriseId);

    /**
     * 公众号分享配置
     */
    void publicShare(MallWeChatPublicShareSetting mallWeChatPublicShareSetting);

    /**
     * 小程序分享配置
     */
    MallWeChatSmallShareSetting smallShare(String enterpriseId);

    /**
     * 小程序分享配置
     */
    void smallShare(MallWeChatSmallShareSetting mallWeChatSmallShareSetting);

    /**
     * 猜你喜欢商品配置
     */
    MallGoodsLoveSetting goodsLove(String enterpriseId);

    /**
     * 猜你喜欢商品配置
     */
    void goodsLove(MallGoodsLoveSetting mallGoodsLoveSetting);

    /**
     * 商品推荐配置
     */
    MallGoodsRecommendSetting goodsRecommend(String enterpriseId);

    /**
     * 商品推荐配置
     */
    void goodsRecommend(MallGoodsRecommendSetting mallGoodsRecommendSetting);

    /**
     * 店铺信息设置
     */
    MallInfoSetting info(String enterpriseId);

    /**
     * 店铺信息设置
     */
    void info(MallInfoSetting mallInfoSetting);


    /**
     * 店铺积分设置
     */
    MallPointSetting point(String enterpriseId);

    /**
     * 店铺积分设置
     */
    void point(MallPointSetting mallPointSetting);

    /**
     * 跑马灯配置
     */
    MallHorseRaceLampSetting horseRaceLamp(String enterpriseId);


    /**
     * 根据二级域名获取店铺配置
     */
    MallSetting getBySecondDomain(String secondDomain);


    /**
     * 根据商品id获取店铺信息
     */
    MallInfoSetting infoByCommodityId(Long commodityId);
}
