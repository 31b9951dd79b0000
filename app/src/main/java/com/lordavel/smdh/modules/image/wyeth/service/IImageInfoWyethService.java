/*
 * Service contract for image records: creating, deleting and reading an image's reduced view by
 * id.
 */
package com.lordavel.smdh.modules.image.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

public interface IImageInfoWyethService extends IService<ImageInfo> {

    /**
     * Returns the id the stored record ends up with.
     */
    public String createImageInfo(ImageInfo info);

    public void deleteImageInfo(ImageInfo info);

    public ImageInfoRtn getInfoById(Long imageId);
}
