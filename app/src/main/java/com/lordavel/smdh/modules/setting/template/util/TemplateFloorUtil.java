/*
 * Builds preset home-page floors. Each factory method returns a new TemplateFloor carrying the
 * type and name of one FloorType constant, plus a fixed sort value. The sort values step by ten
 * from 10 to 50, so an ascending sort orders the floors as ads, new goods, activity goods, ads
 * picture, then custom goods.
 */
package com.lordavel.smdh.modules.setting.template.util;

import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.setting.template.TemplateImage;
import com.lordavel.smdh.entity.setting.util.FloorType;

import java.util.ArrayList;
import java.util.List;

public class TemplateFloorUtil {


    public static TemplateFloor createAds() {
        TemplateFloor templateFloor = new TemplateFloor(FloorType.HOME_ADS.getType(), FloorType.HOME_ADS.getName());
        List<TemplateImage> homeAds = new ArrayList<>();
        // Fills the ads floor with four blank TemplateImage entries; none of the other factory
        // methods set a homeAds list.
        for (int i = 0; i < 4; i++) {
            homeAds.add(new TemplateImage());
        }
        templateFloor.setHomeAds(homeAds);
        templateFloor.setSort(10);
        return templateFloor;
    }


    public static TemplateFloor createNewGoods() {
        TemplateFloor templateFloor = new TemplateFloor(FloorType.NEW_GOODS.getType(), FloorType.NEW_GOODS.getName());
        templateFloor.setSort(20);
        return templateFloor;
    }


    public static TemplateFloor createActivity() {
        TemplateFloor templateFloor = new TemplateFloor(FloorType.ACTIVITY_GOODS.getType(), FloorType.ACTIVITY_GOODS.getName());
        templateFloor.setSort(30);
        return templateFloor;
    }


    public static TemplateFloor createADSPicture() {
        TemplateFloor templateFloor = new TemplateFloor(FloorType.ADS_PICTURE.getType(), FloorType.ADS_PICTURE.getName());
        templateFloor.setSort(40);
        return templateFloor;
    }

    public static TemplateFloor createCustomGoods() {
        TemplateFloor templateFloor = new TemplateFloor(FloorType.CUSTOM_GOODS.getType(), FloorType.CUSTOM_GOODS.getName());
        templateFloor.setSort(50);
        return templateFloor;
    }

}
