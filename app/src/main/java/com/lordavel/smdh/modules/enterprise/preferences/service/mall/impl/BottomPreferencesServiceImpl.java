/*
 * Saves an enterprise's bottom-bar settings in one transaction, scoped to the current user's
 * enterprise. It deletes the given temporary attachments and the given images that belong to that
 * enterprise, then saves a new image for each submitted element. A JSON array of title and
 * image-id pairs goes into the image field, and the row with the user's enterprise id is updated.
 * Two further methods pass straight through to mapper queries.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.entity.setting.bottom.BottomElement;
import com.lordavel.smdh.entity.enterprise.preferences.mall.BottomPreferences;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.BottomPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.file.IFilePreferencesService;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IBottomPreferencesService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 底部设置 api
 *
 */
@Service("bottomPreferencesService")
public class BottomPreferencesServiceImpl extends ServiceImpl<BottomPreferencesMapper, BottomPreferences> implements IBottomPreferencesService {

    @Autowired
    private ITempAttachmentService tempAttachmentService;

    @Autowired
    private IFilePreferencesService filePreferencesService;

    @Autowired
    private IImageInfoService imageInfoService;

    /**
     * Supplies the current user, whose enterprise id limits both image deletion and the final
     * update.
     */
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;


    @Override
    public List<ShopBottom> dataProcessing(String enterpriseId) {
        // Hands the enterprise id straight to the mapper query, with no filtering or conversion
        // here.
        return baseMapper.dataProcessing(enterpriseId);
    }

    @Override
    public List<Integer> getEnterprisIds() {
        return baseMapper.getEnterprisIds();
    }


    @Override
    @Transactional
    public Boolean updateBottom(BottomPreferences bottomPreferences, List<BottomElement> bottomElementList,List<Long> imageIds,List<Long> attachmentIds) {
        //获取当前用户信息
        ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();
        //首先清除过时的图片缓存
        for (Long attachmentId : attachmentIds) {
            // Runs inside the transaction, so a runtime exception later in the method rolls these
            // removals back along with everything else.
            tempAttachmentService.removeById(attachmentId);
        }

        //首先清除对应的原始图片
        for (Long imageId : imageIds) {
            ImageInfo imageInfo = imageInfoService.getById(imageId.toString());
            // Deletes only images that exist and belong to the caller's enterprise; a missing row
            // or another enterprise's image is skipped without error. Objects.equals also covers a
            // null enterprise id on either side.
            if (imageInfo != null && Objects.equals(imageInfo.getEnterpriseId(), erpPrincipal.getEnterpriseId())) {
                imageInfoService.deleteImageInfo(imageInfo);
            }
        }

        //保存每个元素的图片，并记录标题与图片id
        List<BottomElement> imageString = new ArrayList();
        // The check guards only the loop. An empty list still serializes to "[]", so the stored
        // image field is overwritten with an empty array.
        if (bottomElementList.size() > 0) {
            for (BottomElement bottomElement : bottomElementList) {
                // A fresh element is filled with just the title and image id, so the full
                // ImageInfo passed in is not serialized into the column.
                BottomElement bottomImage = new BottomElement();
                bottomImage.setTitle(bottomElement.getTitle());
                ImageInfo imageInfo = bottomElement.getImage();
                imageInfoService.createImageInfo(imageInfo);
                // Reads back the id that createImageInfo left on the passed object, so the image
                // must be created before this line.
                bottomImage.setImageId(imageInfo.getId());
                imageString.add(bottomImage);
            }
        }
        //将图片集合 转化为json 用于插入表中的image数据
        String imageJson = JSON.toJSONString(imageString);//保存到image字段的json数据
        bottomPreferences.setImage(imageJson);

        //执行更新操作 bottom表
        QueryWrapper<BottomPreferences> qw = new QueryWrapper();
        qw.lambda().eq(BottomPreferences::getEnterpriseId, erpPrincipal.getEnterpriseId());
        // Updates every row with the user's enterprise id and returns false when none matched.
        return update(bottomPreferences,qw);
    }
}
