/*
 * Reads image rows as ImageInfoRtn views, alongside the generic MyBatis-Plus insert, update and
 * delete methods it inherits for ImageInfo.
 */
package com.lordavel.smdh.modules.image.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 用户图片呢处理表 Mapper 接口
 * </p>
 *
 */
public interface ImageInfoMapper extends BaseMapper<ImageInfo> {

    /**
     * The column aliases map snake_case columns onto the camelCase properties of ImageInfoRtn.
     */
    @Select("select id,url,is_cover isCover," +
            "original_url originalUrl,high_url highUrl,garment " +
            " from pf_image_info where id = #{imageId}")
    ImageInfoRtn getInfoById(Long imageId);

    List<ImageInfoRtn> getInfoByIds(@Param("ids") List<String> imageIds);
}
