/*
 * Tree-shaped bottom-setting element: each node can hold a list of child BottomElement nodes, and
 * an ImageInfo next to its image id.
 */
package com.lordavel.smdh.entity.setting.bottom;

import com.lordavel.smdh.entity.image.ImageInfo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 底部设置的元素：图片或正文，分组标题带下级列表
 */
@Data
public class BottomElement implements Serializable {

    private String title;

    private String content;

    private String imageId;

    private String attachmentId;

    private ImageInfo image;

    private List<BottomElement> list;
}
