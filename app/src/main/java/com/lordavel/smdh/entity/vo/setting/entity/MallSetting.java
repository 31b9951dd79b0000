/*
 * Models one enterprise's mall settings as a single object: an identifier plus one nested object
 * per settings section. Lombok's @Data generates getters, setters, equals, hashCode and toString
 * over all seventeen fields, so two instances are equal only when the key and every section
 * compare equal. An instance starts either empty, through the public no-argument constructor, or
 * with every section populated, through the private constructor.
 */
package com.lordavel.smdh.entity.vo.setting.entity;

import com.lordavel.smdh.entity.vo.setting.entity.mall.MallBaseSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallBottomSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallCustomerServiceSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallGoodsLoveSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallGoodsRecommendSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallGoodsSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallHorseRaceLampSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallInfoSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallOrderSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallPaySetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallPointSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallRegisterSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallSmsNotifySetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallSubscribeSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallWeChatPublicShareSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallWeChatSmallShareSetting;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import org.springframework.data.annotation.Id;

import java.io.Serializable;

/**
 * Holds one enterprise's mall settings, one object per section. Because of the chained accessors,
 * setters return this so calls can be strung together. The no-argument constructor leaves every
 * section null, so readers must allow for missing sections.
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class MallSetting implements Serializable {

    @Id
    private String enterpriseId;

    /**
     * Because the class is Serializable, each non-null section here and below must itself be
     * serializable, or Java serialization of a MallSetting fails with NotSerializableException; a
     * null section serializes as null without error.
     */
    private MallWeChatSmallShareSetting mallWeChatSmallShareSetting;

    private MallWeChatPublicShareSetting mallWeChatPublicShareSetting;

    private MallPaySetting mallPaySetting;

    private MallBaseSetting mallBaseSetting;

    private MallBottomSetting mallBottomSetting;

    private MallOrderSetting mallOrderSetting;

    private MallSubscribeSetting mallSubscribeSetting;

    private MallGoodsSetting mallGoodsSetting;

    private MallRegisterSetting mallRegisterSetting;

    private MallGoodsLoveSetting mallGoodsLoveSetting;

    private MallSmsNotifySetting mallSmsNotifySetting;

    private MallInfoSetting mallInfoSetting;

    private MallHorseRaceLampSetting mallHorseRaceLampSetting;

    private MallPointSetting mallPointSetting;

    private MallCustomerServiceSetting mallCustomerServiceSetting;

    /**
     * Adding a section means adding a field and a matching new instance in the private
     * constructor; otherwise populated objects start with that section null.
     */
    private MallGoodsRecommendSetting mallGoodsRecommendSetting;

    /**
     * Private, so it can only be called from inside this class. It gives every section a fresh
     * default instance, so none starts null and sections never share an object with another
     * MallSetting.
     */
    private MallSetting(String enterpriseId){
        // The id is stored as given, with no null check, so a null id yields a fully populated
        // object that has no key.
        this.enterpriseId = enterpriseId;
        // Each section takes its defaults from its own no-argument constructor; the assignments
        // are independent, so their order does not matter.
        this.mallWeChatSmallShareSetting = new MallWeChatSmallShareSetting();
        this.mallWeChatPublicShareSetting = new MallWeChatPublicShareSetting();
        this.mallPaySetting = new MallPaySetting();
        this.mallBaseSetting = new MallBaseSetting();
        this.mallBottomSetting = new MallBottomSetting();
        this.mallOrderSetting = new MallOrderSetting();
        this.mallSubscribeSetting = new MallSubscribeSetting();
        this.mallGoodsSetting = new MallGoodsSetting();
        this.mallRegisterSetting = new MallRegisterSetting();
        this.mallGoodsLoveSetting = new MallGoodsLoveSetting();
        this.mallSmsNotifySetting = new MallSmsNotifySetting();
        this.mallInfoSetting = new MallInfoSetting();
        this.mallHorseRaceLampSetting = new MallHorseRaceLampSetting();
        this.mallPointSetting = new MallPointSetting();
        this.mallCustomerServiceSetting = new MallCustomerServiceSetting();
        this.mallGoodsRecommendSetting = new MallGoodsRecommendSetting();
    }
}
