/*
 * One element of the bottom settings; unlike most request classes here it does not implement
 * Serializable.
 */
package com.lordavel.smdh.entity.vo.preferences.request.mall;

import lombok.Data;

/**
 * 底部设置的元素（同 BottomElement）
 */
@Data
public class BottomElementReq {

    private String title;

    private String content;

    private String imageId;

    private String attachmentId;
}
