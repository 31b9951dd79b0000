/*
 * Saves registration settings for the current user's enterprise, keeping a JSON map from each
 * image's sort position to an image id. Each submitted image with an attachment becomes a new
 * image record, and any image already stored at that sort slot is deleted. Images without an
 * attachment keep their stored id. The rebuilt map replaces imageIds, and the row with the
 * enterprise id is updated in one transaction.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.enterprise.preferences.mall.RegisterPreferences;
import com.lordavel.smdh.entity.enterprise.preferences.mall.vo.RegisterVo;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.image.constants.ImageSize;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.RegisterPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.file.IFilePreferencesService;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IRegisterPreferencesService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 注册设置 api
 *
 */
@Service("registerPreferencesService")
public class RegisterPreferencesPreferencesServiceImpl extends ServiceImpl<RegisterPreferencesMapper, RegisterPreferences> implements IRegisterPreferencesService {

    @Autowired
    private ITempAttachmentService tempAttachmentService;

    @Autowired
    private IFilePreferencesService filePreferencesService;

    @Autowired
    private IImageInfoService imageInfoService;

    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;

    @Override
    @Transactional
    public void updateRegister(RegisterPreferences registerPreferences) {
        //获取当前用户信息
        ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();
        //获取该用户已保存图片
        RegisterPreferences entity = getOne(new QueryWrapper<RegisterPreferences>().lambda().eq(RegisterPreferences::getEnterpriseId, erpPrincipal.getEnterpriseId()));
        //获取页面上图片
        List<RegisterVo> images = registerPreferences.getImages();
        // With no existing row or a blank imageIds value, an empty map is used, so no old image is
        // deleted or carried over.
        JSONObject jsonObject = entity == null || StringUtils.isBlank(entity.getImageIds()) ? new JSONObject() : JSONObject.parseObject(entity.getImageIds());
        // Built fresh, so sort slots missing from the submission drop out of the stored map.
        Map<String ,Object> imageIds = new HashMap<>();
        for (RegisterVo image : images) {
            // A non-blank attachment id means the user uploaded a replacement for this slot.
            if(StringUtils.isNoneBlank(image.getAttachmentId())){
                TempAttachment tempAttachment = tempAttachmentService.getById(image.getAttachmentId());

                String imageType = ImageSize.ImageType.REGISTER_INFORMATION.toString();
                // Images saved here are recorded under module "shop" with the registration image
                // type.
                String model = "shop";
                //图片信息
                ImageInfo imageInfo = filePreferencesService.saveImage(tempAttachment,imageType,model,erpPrincipal);
                //图片id
                String id = imageInfoService.createImageInfo(imageInfo);
                // Keys are the sort value as text; two submitted images with the same sort leave
                // only the later id.
                imageIds.put(image.getSort().toString(),id);
                tempAttachmentService.getById(image.getAttachmentId());
                if(jsonObject.size()>0) {
                    // 遍历JSONObject
                    for (java.util.Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                        // Example: stored {"1":"10","2":"11"}; sort 1 arrives with an attachment
                        // that creates image 12, so image 10 is deleted and the map gets "1":"12".
                        if(entry.getKey().equals(image.getSort().toString())){
                            ImageInfo imgInfo = new ImageInfo();
                            imgInfo.setId(entry.getValue().toString());
                            // Only the id is set, so deletion is done by id alone.
                            imageInfoService.deleteImageInfo(imgInfo);
                        }
                    }
                }
            } else if (jsonObject.containsKey(image.getSort().toString())) {
                // Continuing the example: sort 2 without an attachment keeps "2":"11", so the
                // saved map is {"1":"12","2":"11"}.
                imageIds.put(image.getSort().toString(), jsonObject.get(image.getSort().toString()));
            }
        }
        String imagesIdJsonString = JSON.toJSONString(imageIds);
        registerPreferences.setImageIds(imagesIdJsonString);
        //更新
        UpdateWrapper<RegisterPreferences> uw = new UpdateWrapper<>();
        uw.lambda().eq(RegisterPreferences::getEnterpriseId, erpPrincipal.getEnterpriseId());
        // The boolean result is ignored; when the enterprise has no row, nothing is written,
        // although the new images have already been created.
        update(registerPreferences,uw);
    }


}
