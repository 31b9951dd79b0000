/*
 * Implements the image service on MyBatis-Plus's generic service, writing in transactions and
 * routing the reduced-view read to the mapper's custom select.
 */
package com.lordavel.smdh.modules.image.wyeth.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;
import com.lordavel.smdh.modules.image.wyeth.mapper.ImageInfoWyethMapper;
import com.lordavel.smdh.modules.image.wyeth.service.IImageInfoWyethService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("imageInfoWyethService")
public class ImageInfoWyethServiceImpl extends ServiceImpl<ImageInfoWyethMapper, ImageInfo> implements IImageInfoWyethService {

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public String createImageInfo(ImageInfo info) {
        // save inserts the row; the id is then read back from the same entity, so the insert must
        // populate it.
        save(info);
        return info.getId();
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void deleteImageInfo(ImageInfo info) {
        // Only the id is used; a null id means nothing is matched for deletion.
        removeById(info.getId());
    }

    @Override
    public ImageInfoRtn getInfoById(Long imageId) {
        // Runs without a transaction, passing straight to the hand-written query.
        return baseMapper.getInfoById(imageId);
    }

}
