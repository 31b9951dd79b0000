/*
 * Uploads and deletes objects in one OSS bucket through a single client built from aliyun.oss.*
 * properties. Object keys are the optional prefix set by setPrefix joined to the caller's path,
 * and uploads return that key. The constructor also writes the public URL base into static fields
 * of other classes, so those fields hold the values from the last constructed instance. The client
 * is shut down when the bean is destroyed.
 */
package com.lordavel.smdh.components.aliyun.oss.core;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.file.cloud.service.config.FileCloudServiceConfig;
import com.lordavel.smdh.entity.image.CloudInfo;
import com.lordavel.smdh.entity.vo.image.OSSUrl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import javax.annotation.PreDestroy;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * 阿里云 OSS 存储：对象键为 前缀/路径（路径由调用方给出）。
 * 地址、存储空间、访问地址（domain）与密钥取自 aliyun.oss.*
 */
@Service("cloudStorageService")
public class CloudStorageService {

    private final OSS client;

    private final String bucketName;

    private String prefix;

    public CloudStorageService(@Value("${aliyun.oss.endpoint}") String endpoint,
                               @Value("${aliyun.oss.access-key-id}") String accessKeyId,
                               @Value("${aliyun.oss.access-key-secret}") String accessKeySecret,
                               @Value("${aliyun.oss.bucket-name}") String bucketName,
                               @Value("${aliyun.oss.domain}") String domain) {
        this.client = new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret);
        this.bucketName = bucketName;
        // 文件的访问地址前缀：存储空间地址 + 键前缀，应答中的 cloudLocation + 相对路径即文件地址
        FileCloudServiceConfig.domain = domain;
        // Example: domain D with FileCloudServiceConfig.prefix img gives D/img/. This reads the
        // config class's prefix, not this class's prefix field.
        CloudInfo.location = OSSUrl.cloudLocation = domain + "/" + FileCloudServiceConfig.prefix + "/";
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String uploadSuffix(byte[] data, String path) {
        return uploadSuffix(new ByteArrayInputStream(data), path);
    }

    /**
     * 上传，返回对象键
     */
    public String uploadSuffix(InputStream inputStream, String path) {
        String key = getKey(path);
        try {
            client.putObject(bucketName, key, inputStream);
        } catch (Exception e) {
            throw new BusinessException(e, ErrorCode.IMAGE_UPLOAD_ERROR);
        }
        return key;
    }

    public void delete(String path) {
        client.deleteObject(bucketName, getKey(path));
    }

    private String getKey(String path) {
        // A null or empty prefix leaves the path as the key; prefix a with path b/c.jpg gives
        // a/b/c.jpg.
        return prefix == null || prefix.isEmpty() ? path : prefix + "/" + path;
    }

    @PreDestroy
    public void shutdown() {
        client.shutdown();
    }
}
