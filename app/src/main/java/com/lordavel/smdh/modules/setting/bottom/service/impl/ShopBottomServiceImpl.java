/*
 * Builds one enterprise's footer settings from its ShopBottom rows by sorting each row into
 * images, contact fields or one of two content groups. Type 1 rows become image elements, and type
 * 3 rows fill the phone, working-hours or email field by their default label. Every other type
 * goes to group one when defaultName is "1" and to group two otherwise. Within a group, a row
 * whose bottomContent is "1" gives the group its title instead of adding an entry. The result
 * always carries exactly two content groups, even when they are empty.
 */
package com.lordavel.smdh.modules.setting.bottom.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.setting.bottom.BottomElement;
import com.lordavel.smdh.entity.setting.bottom.BottomSetting;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;
import com.lordavel.smdh.modules.setting.bottom.mapper.ShopBottomMapper;
import com.lordavel.smdh.modules.setting.bottom.service.IShopBottomService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 底部配置服务层实现
 */
@Service("shopBottomService")
public class ShopBottomServiceImpl extends ServiceImpl<ShopBottomMapper, ShopBottom> implements IShopBottomService {

    /**
     * 查询底部设置数据
     */
    @Override
    public BottomSetting queryBottomSetting(String enterpriseId) {
        // 查询出对应的数据
        QueryWrapper<ShopBottom> bottomQueryWrapper = new QueryWrapper<>();
        // The filter is on enterprise ID alone and no ordering is set, so the elements follow the
        // order in which the query returns rows.
        bottomQueryWrapper.lambda().eq(ShopBottom::getEnterpriseId, enterpriseId);
        List<ShopBottom> shopBottoms = list(bottomQueryWrapper);
        // 定义一个返回对象
        BottomSetting bottomSetting = new BottomSetting();
        // 定义图片类型数据集合
        List<BottomElement> elementImages = new ArrayList<>();
        // 定义不同分类的类型
        List<BottomElement> elementContents = new ArrayList<>();
        // 定义first
        BottomElement contentTitle1 = new BottomElement();
        // first数据集合
        List<BottomElement> content1 = new ArrayList<>();
        // 定义second
        BottomElement contentTitle2 = new BottomElement();
        // second数据集合
        List<BottomElement> content2 = new ArrayList<>();
        // 根据类型进行分类
        for (ShopBottom shopBottom : shopBottoms) {
            if (shopBottom.getType() == 1) { // 图片数据
                BottomElement element = new BottomElement();
                element.setTitle(shopBottom.getBottomName());
                element.setImageId(shopBottom.getImageId());
                elementImages.add(element);
            } else if (shopBottom.getType() == 3) { // 联系信息配置
                // A contact row is matched only by its default label; a type 3 row with any other
                // label is dropped, and a later row with the same label overwrites an earlier one.
                if ("服务热线".equals(shopBottom.getDefaultName())) {
                    bottomSetting.setPhoneNumber(shopBottom.getBottomName());
                } else if ("工作时间".equals(shopBottom.getDefaultName())) {
                    bottomSetting.setWorkDateMemo(shopBottom.getBottomName());
                } else if ("联系邮箱".equals(shopBottom.getDefaultName())) {
                    bottomSetting.setEmail(shopBottom.getBottomName());
                }
            } else {
                // Any type other than 1 and 3 lands here. For example, type 2 with defaultName "1"
                // goes to the first group, while defaultName "2" or null goes to the second.
                if ("1".equals(shopBottom.getDefaultName())) {
                    // A bottomContent of "1" marks the heading row: its bottomName becomes the
                    // group title, and if there are several heading rows the last one wins.
                    if ("1".equals(shopBottom.getBottomContent())) {
                        contentTitle1.setTitle(shopBottom.getBottomName());
                    } else {
                        BottomElement bottomElement = new BottomElement();
                        bottomElement.setTitle(shopBottom.getBottomName());
                        bottomElement.setContent(shopBottom.getBottomContent());
                        content1.add(bottomElement);
                    }
                } else {
                    if ("1".equals(shopBottom.getBottomContent())) {
                        contentTitle2.setTitle(shopBottom.getBottomName());
                    } else {
                        BottomElement bottomElement = new BottomElement();
                        bottomElement.setTitle(shopBottom.getBottomName());
                        bottomElement.setContent(shopBottom.getBottomContent());
                        content2.add(bottomElement);

                    }
                }
            }
        }
        // The lists are attached after the loop, and both groups are added even when empty, so
        // contents always has size 2 with the first group at index 0.
        contentTitle1.setList(content1);
        contentTitle2.setList(content2);
        elementContents.add(contentTitle1);
        elementContents.add(contentTitle2);
        bottomSetting.setContents(elementContents);
        bottomSetting.setImages(elementImages);
        // Echoes the requested ID, so the result names its enterprise even when no rows matched.
        bottomSetting.setEnterpriseId(enterpriseId);
        return bottomSetting;
    }
}
