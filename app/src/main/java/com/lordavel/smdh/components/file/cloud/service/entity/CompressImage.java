/*
 * Result of compressing an image: pixel dimensions, byte size and a stream of the content; wxh
 * formats the dimensions.
 */
package com.lordavel.smdh.components.file.cloud.service.entity;

import lombok.Data;

import java.io.InputStream;

/**
 * 压缩后的图片：宽、高、字节数与内容
 */
@Data
public class CompressImage {

    private int width;

    private int height;

    private Long size;

    private InputStream inputStream;

    /**
     * 尺寸，如 800x600
     */
    public String wxh() {
        return width + "x" + height;
    }
}
