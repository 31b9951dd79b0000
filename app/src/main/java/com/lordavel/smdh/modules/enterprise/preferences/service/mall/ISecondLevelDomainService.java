package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.enterprise.preferences.mall.SecondLevelDomain;
import com.lordavel.smdh.entity.image.ImageInfo;

/**
 * <p>
 * 商城二级域名设置表 服务类
 * </p>
 *
 */
public interface ISecondLevelDomainService extends IService<SecondLevelDomain> {

    /**
     * 商城二级域名设置
     */
    SecondLevelDomain updateSecondLevelDomain(SecondLevelDomain secondLevelDomain, ImageInfo imageInfo, TempAttachment tempAttachment, String model);
}
