package com.lordavel.smdh.components.wyeth.file;

import com.lordavel.smdh.entity.image.ImageInfo;

import org.springframework.web.multipart.MultipartFile;

/**
 * Image storage for the Wyeth module: typed upload and delete by URL.
 */
public interface FileCloudWyethService {

    /**
     * 图片上传
     *
     * @param multipartFile file格式
     * @param type          类型
     * @param folder        目录
     * @return {@link ImageInfo}
     */
    public ImageInfo upload(MultipartFile multipartFile, Integer type, String folder);


    /**
     * 删除图片
     *
     * @param urls 地址
     */
    public void delete(String... urls);
}
