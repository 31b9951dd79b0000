/*
 * Declares the image service: creating or deleting an image record also adjusts its enterprise's
 * used space, while saveImageInfo only stores the row and the two lookups return ImageInfoRtn
 * views.
 */
package com.lordavel.smdh.modules.image.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

import java.util.List;

/**
 * <p>
 * 图片信息表 服务类
 * </p>
 *
 */
public interface IImageInfoService extends IService<ImageInfo> {

    /**
     * 同时更新用户空间大小
     * @param imageInfo
     * @return
     */
    String createImageInfo(ImageInfo imageInfo);

    void deleteImageInfo(ImageInfo imageInfo);

    ImageInfoRtn getInfoById(Long id);

    List<ImageInfoRtn> getInfoByIds(String imageIds);

    ImageInfo saveImageInfo(ImageInfo imageInfo);

}
