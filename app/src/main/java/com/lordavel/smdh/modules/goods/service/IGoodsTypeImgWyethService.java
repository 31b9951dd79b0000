package com.lordavel.smdh.modules.goods.service;

import com.lordavel.smdh.entity.attachment.TempAttachment;

import java.io.IOException;

import org.springframework.web.multipart.MultipartFile;

/**
 * The argument order is file, goodsTypeId, type, which differs from the doc order. type is a
 * String, documented as "1" for top level and "2" for second level.
 */
public interface IGoodsTypeImgWyethService {

    /**
     * 商品类型图片上传
     * @param file
     * @param type 1 顶级分类 2 二级分类
     * @param goodsTypeId
     * @return
     * @throws IOException
     */
    TempAttachment imageUpload(MultipartFile file, Long goodsTypeId,String type) throws IOException;
}
