/*
 * Implements the image service over ImageInfoMapper. createImageInfo and deleteImageInfo each
 * change the image row and then shift the enterprise's used space by the image size in one
 * transaction, and they fail when no enterprise row is updated. The lookups pass through to the
 * mapper; getInfoByIds first splits a comma-separated id string.
 */
package com.lordavel.smdh.modules.image.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.file.cloud.service.adapter.FileCloudServiceAliyunOssAdapter;
import com.lordavel.smdh.entity.enterprise.Enterprise;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseService;
import com.lordavel.smdh.modules.image.mapper.ImageInfoMapper;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 图片信息表 服务实现类
 * </p>
 *
 */
@Service("imageInfoService")
public class ImageInfoServiceImpl extends ServiceImpl<ImageInfoMapper, ImageInfo> implements IImageInfoService {

    @Autowired()
    @Qualifier("enterpriseService")
    private IEnterpriseService enterpriseService;

    @Autowired
    private FileCloudServiceAliyunOssAdapter fileCloudServiceAliyunOssAdapter;

    @Autowired
    @Qualifier("redisTemplate")
    private RedisTemplate<String, Long> redisTemplate;

    /**
     * 创建图片信息
     * @param imageInfo
     * @return
     */
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public String createImageInfo(ImageInfo imageInfo) {
        // step 1 新增图片信息
        save(imageInfo);

        // step 2 更新已经使用的空间
        Enterprise enterprise = new Enterprise();
        // The size becomes a delta added to the enterprise's used space, e.g. a 2048-byte image
        // raises it by 2048.
        enterprise.setUseSpace(imageInfo.getSize());
        enterprise.setEnterpriseId(imageInfo.getEnterpriseId());
        // A count of zero means no enterprise row changed. The method declares no checked
        // exceptions, so BusinessException is unchecked and the transaction rolls back the saved
        // image.
        if(enterpriseService.updateEnterpriseImageSpace(enterprise)==0){
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }
        // The id is read only after save, which writes the generated key back onto the entity.
        return imageInfo.getId();
    }

    /**
     * 删除图片信息
     * @param imageInfo
     */
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public void deleteImageInfo(ImageInfo imageInfo) {
        removeById(imageInfo.getId());
        // 空间更新失败抛异常
        Enterprise enterprise = new Enterprise();
        // Negating the size turns the same update into a decrease, e.g. 2048 becomes -2048.
        enterprise.setUseSpace(-imageInfo.getSize());
        enterprise.setEnterpriseId(imageInfo.getEnterpriseId());
        if(enterpriseService.updateEnterpriseImageSpace(enterprise)==0){
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }
    }

    @Override
    public ImageInfoRtn getInfoById(Long id) {
        return baseMapper.getInfoById(id);
    }

    @Override
    public List<ImageInfoRtn> getInfoByIds(String imageIds) {
        if(StringUtils.isNotBlank(imageIds)){
            // For "12,34" the list is ["12","34"]; the pieces are not trimmed or converted to
            // numbers.
            List<String> ids=Arrays.asList(imageIds.split(","));
            return baseMapper.getInfoByIds(ids);
        }else{
            // Blank or null input yields null rather than an empty list, so callers must check for
            // null.
            return null;
        }

    }


    @Override
    public ImageInfo saveImageInfo(ImageInfo imageInfo) {
        // Unlike createImageInfo, this stores the row without touching enterprise space and
        // returns the same entity.
        save(imageInfo);
        return imageInfo;
    }

}
