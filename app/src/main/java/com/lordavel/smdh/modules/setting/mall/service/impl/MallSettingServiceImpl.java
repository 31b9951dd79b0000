/*
 * Reads and saves an enterprise's mall settings, one section per table, each through its own
 * mapper keyed by the enterprise id. Most reads and writes pass straight through to selectById and
 * updateById. Three reads add data to the row before returning it: register fills in the customer
 * type name, and subscribe and info turn stored image ids into image objects. The subscribe and
 * info saves first send any new attachment through the upload service and store the image id it
 * returns. The imageIds format written by the subscribe save is the one the subscribe read parses.
 * The class extends the generic service over the global mall setting table, which it queries by
 * second domain.
 */
package com.lordavel.smdh.modules.setting.mall.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.customer.CustomerType;
import com.lordavel.smdh.entity.image.ImageInfo;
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
import com.lordavel.smdh.modules.customer.service.ICustomerTypeService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;
import com.lordavel.smdh.modules.image.upload.service.IImageUploadService;
import com.lordavel.smdh.modules.setting.mall.mapper.MallBaseSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallGoodsLoveSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallGoodsRecommendSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallGoodsSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallHorseRaceLampSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallInfoSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallOrderSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallPointSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallPublicShareSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallRegisterSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallSmallShareSettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallSmsNotifySettingMapper;
import com.lordavel.smdh.modules.setting.mall.mapper.MallSubscribeSettingMapper;
import com.lordavel.smdh.modules.setting.mall.service.IMallSettingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商城全局设置 服务实现类
 * </p>
 *
 */
@Service("mallSettingService")
public class MallSettingServiceImpl extends ServiceImpl<MallSettingMapper, MallSetting> implements IMallSettingService {

    /**
     * Each section mapper reads and writes a single settings table, with the enterprise id as the
     * row id.
     */
    @Autowired
    private MallOrderSettingMapper mallOrderSettingMapper;
    @Autowired
    private MallSmsNotifySettingMapper mallSmsNotifySettingMapper;
    @Autowired
    private MallRegisterSettingMapper mallRegisterSettingMapper;
    @Autowired
    private MallBaseSettingMapper mallBaseSettingMapper;
    @Autowired
    private MallSubscribeSettingMapper mallSubscribeSettingMapper;
    @Autowired
    private MallInfoSettingMapper mallInfoSettingMapper;
    @Autowired
    private MallGoodsLoveSettingMapper mallGoodsLoveSettingMapper;
    @Autowired
    private MallGoodsRecommendSettingMapper mallGoodsRecommendSettingMapper;
    @Autowired
    private MallGoodsSettingMapper mallGoodsSettingMapper;
    @Autowired
    private MallPublicShareSettingMapper mallPublicShareSettingMapper;
    @Autowired
    private MallSmallShareSettingMapper mallSmallShareSettingMapper;
    @Autowired
    private MallPointSettingMapper mallPointSettingMapper;
    @Autowired
    private MallHorseRaceLampSettingMapper mallHorseRaceLampSettingMapper;
    /**
     * Used by the subscribe and info reads to turn stored image ids into image objects.
     */
    @Autowired
    private IImageInfoService imageInfoService;
    /**
     * Used by the subscribe and info saves to turn an uploaded attachment into the image id that
     * gets stored.
     */
    @Autowired
    private IImageUploadService imageUploadService;
    /**
     * Used only by the register read, to look up the display name of the configured customer type.
     */
    @Autowired
    private ICustomerTypeService customerTypeService;

    /**
     * Each settings table is read by selectById with the enterprise id, so there is one row per
     * enterprise, keyed by that id.
     */
    @Override
    public MallBaseSetting base(String enterpriseId) {
        return mallBaseSettingMapper.selectById(enterpriseId);
    }

    @Override
    public MallOrderSetting order(String enterpriseId) {
        return mallOrderSettingMapper.selectById(enterpriseId);
    }

    @Override
    public MallSmsNotifySetting smsNotify(String enterpriseId) {
        return mallSmsNotifySettingMapper.selectById(enterpriseId);
    }

    @Override
    public MallRegisterSetting register(String enterpriseId) {
        MallRegisterSetting setting = mallRegisterSettingMapper.selectById(enterpriseId);
        // With no row or no customer type set, the setting is returned as stored and the type name
        // stays unset.
        if (setting == null || setting.getCustomerType() == null) {
            return setting;
        } else {
            // The type name is only looked up for display; if the type no longer exists, the name
            // stays unset.
            CustomerType customerType = customerTypeService.getById(setting.getCustomerType());
            if (customerType != null) {
                setting.setCustomerTypeName(customerType.getName());
            }
            return setting;
        }
    }

    @Override
    public MallGoodsSetting goods(String enterpriseId) {
        return mallGoodsSettingMapper.selectById(enterpriseId);
    }

    @Override
    public MallSubscribeSetting subscribe(String enterpriseId) {
        // imageIds is a JSON object that maps an image id to its position: "1" is the head, and
        // "2" onward are the info images in order.
        MallSubscribeSetting setting = mallSubscribeSettingMapper.selectById(enterpriseId);
        // With no row or a blank imageIds, the setting is returned without a head or an info list.
        if (setting != null && StringUtils.isNotBlank(setting.getImageIds())) {
            JSONObject jsonObject = JSONObject.parseObject(setting.getImageIds());
            Set<String> keys = jsonObject.keySet();
            // Room for at least three info images, widened to the highest stored position, so
            // every position from 2 onward can be read back.
            int size = 3;
            for (String key : keys) {
                size = Math.max(size, jsonObject.getIntValue(key) - 1);
            }
            // Positions 2 to 6, for example, give a size of 5, so slots 0 to 4 hold positions 2 to
            // 6.
            String[] ids = new String[size];
            for (String key : keys) {
                int index = jsonObject.getIntValue(key);
                if (index == 1) {
                    // If several keys are stored at position 1, each one overwrites the head, so
                    // the last key iterated wins.
                    ImageInfo head = imageInfoService.getById(key);
                    setting.setHead(head);
                } else {
                    // The position becomes the slot: for {"a":"1","b":"2","c":"4"}, head is a and
                    // ids is [b, null, c].
                    ids[index - 2] = key;
                }
            }
            // All slot ids, including empty slots for missing positions, go to a single listByIds
            // call, and the result is copied into an ArrayList for the setting.
            Collection<ImageInfo> infos = imageInfoService.listByIds(Arrays.asList(ids));
            setting.setInfoList(new ArrayList<>(infos));
        }
        return setting;
    }

    @Override
    public MallWeChatPublicShareSetting publicShare(String enterpriseId) {
        return mallPublicShareSettingMapper.selectById(enterpriseId);
    }

    @Override
    public MallWeChatSmallShareSetting smallShare(String enterpriseId) {
        return mallSmallShareSettingMapper.selectById(enterpriseId);
    }

    @Override
    public MallGoodsLoveSetting goodsLove(String enterpriseId) {
        // These two sections are read through a getById method on their own mappers rather than
        // the selectById that the other sections use.
        return mallGoodsLoveSettingMapper.getById(enterpriseId);
    }

    @Override
    public MallGoodsRecommendSetting goodsRecommend(String enterpriseId) {
        return mallGoodsRecommendSettingMapper.getById(enterpriseId);
    }

    @Override
    public MallInfoSetting info(String enterpriseId) {
        MallInfoSetting setting = mallInfoSettingMapper.selectById(enterpriseId);
        if (setting != null) {
            // The logo image is resolved from the stored image id on every read.
            ImageInfo image = imageInfoService.getById(setting.getImageId());
            setting.setLogo(image);
        }
        return setting;
    }

    @Override
    public void base(MallBaseSetting setting) {
        // updateById changes only the existing row that matches the setting's id and never inserts
        // one, so a section that has no row yet is not created here.
        mallBaseSettingMapper.updateById(setting);
    }

    @Override
    public void order(MallOrderSetting setting) {
        mallOrderSettingMapper.updateById(setting);
    }

    @Override
    public void smsNotify(MallSmsNotifySetting setting) {
        mallSmsNotifySettingMapper.updateById(setting);
    }

    @Override
    public void register(MallRegisterSetting setting) {
        mallRegisterSettingMapper.updateById(setting);
    }

    @Override
    public void goods(MallGoodsSetting setting) {
        mallGoodsSettingMapper.updateById(setting);
    }

    @Override
    public void subscribe(MallSubscribeSetting setting) {
        // The mapping is rebuilt from scratch on every save, so any image left out of the request
        // is dropped from imageIds.
        JSONObject jsonObject = new JSONObject();
        // An attachment takes precedence over an existing id. The current head id is passed along
        // with the attachment to the upload service.
        if (setting.getHead() != null && setting.getHead().getAttachmentId() != null) {
            // A new attachment is registered through the upload service first, and the id it
            // returns, not the incoming one, becomes the key.
            String imageId = imageUploadService.update(setting.getEnterpriseId().toString(), setting.getHead().getAttachmentId(), setting.getHead().getId());
            jsonObject.put(imageId, "1");
        } else if (setting.getHead() != null && setting.getHead().getId() != null) {
            jsonObject.put(setting.getHead().getId(), "1");
        }
        // Positions follow list order, starting at 2.
        if (setting.getInfoList() != null && setting.getInfoList().size() != 0) {
            for (int i = 0; i < setting.getInfoList().size(); i++) {
                ImageInfo imageInfo = setting.getInfoList().get(i);
                // Keys are image ids, so if the same id occurs twice, or also serves as the head,
                // the later put overwrites the earlier position and only one entry remains.
                if (imageInfo.getAttachmentId() != null) {
                    String imageId = imageUploadService.update(setting.getEnterpriseId().toString(), imageInfo.getAttachmentId(), imageInfo.getId());
                    // Positions are stored as strings, which the read turns back into numbers with
                    // getIntValue. A list of three images gives "2", "3" and "4".
                    jsonObject.put(imageId, (i + 2) + "");
                } else {
                    // An item without an attachment is kept under its current id at its list
                    // position.
                    jsonObject.put(imageInfo.getId(), (i + 2) + "");
                }
            }
        }
        // Without a head or info images this stores "{}", which the read side parses into an empty
        // info list.
        setting.setImageIds(jsonObject.toJSONString());
        mallSubscribeSettingMapper.updateById(setting);
    }

    @Override
    public void publicShare(MallWeChatPublicShareSetting setting) {
        mallPublicShareSettingMapper.updateById(setting);
    }

    @Override
    public void smallShare(MallWeChatSmallShareSetting setting) {
        mallSmallShareSettingMapper.updateById(setting);
    }

    @Override
    public void goodsLove(MallGoodsLoveSetting setting) {
        mallGoodsLoveSettingMapper.updateById(setting);
    }

    @Override
    public void goodsRecommend(MallGoodsRecommendSetting setting) {
        mallGoodsRecommendSettingMapper.updateById(setting);
    }

    @Override
    public void info(MallInfoSetting setting) {
        // A new attachment replaces imageId before the update, so the saved row points at the
        // uploaded image.
        if (setting.getAttachmentId() != null) {
            // The current imageId is passed in along with the attachment, and whatever id comes
            // back is what the row will reference.
            String imageId = imageUploadService.update(setting.getEnterpriseId().toString(), setting.getAttachmentId(), setting.getImageId());
            setting.setImageId(imageId);
        }
        mallInfoSettingMapper.updateById(setting);
    }

    @Override
    public com.lordavel.smdh.entity.setting.mall.MallPointSetting point(String enterpriseId) {
        return mallPointSettingMapper.selectById(enterpriseId);
    }

    @Override
    public void point(com.lordavel.smdh.entity.setting.mall.MallPointSetting setting) {
        mallPointSettingMapper.updateById(setting);
    }

    @Override
    public MallHorseRaceLampSetting horseRaceLamp(String enterpriseId) {
        // This class offers only a read for this section and has no matching save.
        return mallHorseRaceLampSettingMapper.selectById(enterpriseId);
    }

    @Override
    public MallSetting getBySecondDomain(String secondDomain) {
        // Matches the global mall setting row by its second domain, an exact equality on that
        // column.
        QueryWrapper<MallSetting> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(MallSetting::getSecondDomain, secondDomain);
        // The generic getOne returns null when nothing matches. With its default settings it
        // throws when more than one row matches, so each second domain is expected to be unique.
        return getOne(wrapper);
    }

    @Override
    public MallInfoSetting infoByCommodityId(Long commodityId) {
        // Looks up the info setting through a custom mapper query that starts from a commodity id
        // instead of the enterprise id. The logo is not filled in here, unlike the info read.
        return mallInfoSettingMapper.infoByCommodityId(commodityId);
    }
}
