package com.lordavel.smdh.components.file.cloud.service;

import com.lordavel.smdh.entity.image.ImageInfo;

import java.io.IOException;

import org.springframework.web.multipart.MultipartFile;

/**
 * Cloud file operations: image uploads return ImageInfo, video uploads return a String.
 */
public interface FileCloudService {

    /**
     * Image upload overload that also takes a prefix and an index; it may throw IOException.
     */
    ImageInfo upload(MultipartFile uploadedFile, String prefix, Integer index, String path) throws IOException;

    /**
     * Varargs, so callers may pass no URLs, several, or a String array.
     */
    void delete(String... urls);

    /**
     * 上传视频
     * @param uploadedFile
     * @return
     * @throws IOException
     */
    String uploadVideo(MultipartFile uploadedFile) throws IOException;

    /**
     * 图片上传
     * @param uploadedFile
     * @param path
     * @param inflr
     * @return
     * @throws IOException
     */
    ImageInfo upload(MultipartFile uploadedFile, Integer inflr, String path) throws IOException;

    /**
     * 管理后台图片上传
     * @param uploadedFile
     * @param prefix
     * @param path
     * @return
     * @throws IOException
     */
    ImageInfo uploadForBoss(MultipartFile uploadedFile, String prefix,String path) throws IOException;
}
