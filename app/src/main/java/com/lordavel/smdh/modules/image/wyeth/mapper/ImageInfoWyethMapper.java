/*
 * Data access for image records: the standard single-table operations on ImageInfo, plus one
 * hand-written lookup returning a reduced view.
 */
package com.lordavel.smdh.modules.image.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

import org.apache.ibatis.annotations.Select;

public interface ImageInfoWyethMapper extends BaseMapper<ImageInfo> {

    /**
     * Aliases original_url to originalUrl so it binds to that property; returns null when no row
     * has the given id.
     */
    @Select("select id,url,original_url originalUrl,garment  from pf_image_info where id = #{imageId}")
    public ImageInfoRtn getInfoById(Long imageId);

}
