/*
 * Assembles the storefront template for one enterprise. The mobile or PC template is chosen by the
 * current terminal, its carousel is loaded into it, and its floors are fetched. Each custom-goods,
 * new-goods or activity floor is then filled with goods or activity data and kept only when that
 * data is found, while floors of any other type pass through unchanged. The filtered list, in the
 * original floor order, replaces the template's floors.
 */
package com.lordavel.smdh.modules.mall.template.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.mybatisplus.plugins.page.PageHelper;
import com.lordavel.smdh.components.webportal.TerminalHelper;
import com.lordavel.smdh.entity.mall.activity.MallActivity;
import com.lordavel.smdh.entity.setting.template.Template;
import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.setting.template.floor.TemplateCustomGoods;
import com.lordavel.smdh.entity.setting.util.FloorType;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;
import com.lordavel.smdh.entity.vo.mall.req.goods.MallGoodsPageReq;
import com.lordavel.smdh.entity.vo.mall.rtn.activity.MallActivityRtn;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoService;
import com.lordavel.smdh.modules.mall.activity.service.IMallActivityService;
import com.lordavel.smdh.modules.mall.template.IMallTemplateService;
import com.lordavel.smdh.modules.mall.utils.MallSortHelper;
import com.lordavel.smdh.modules.setting.template.service.ITemplateFloorService;
import com.lordavel.smdh.modules.setting.template.service.ITemplateGoodsService;
import com.lordavel.smdh.modules.setting.template.service.ITemplateService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商城模板实现
 * </p>
 */
@Service
public class MallTemplateServiceImpl implements IMallTemplateService {

    @Autowired
    private ITemplateService templateService;
    @Autowired
    private ITemplateGoodsService templateGoodsService;
    @Autowired
    private ITemplateFloorService templateFloorService;
    @Autowired
    private IGoodsInfoService goodsInfoService;
    @Autowired
    private IMallActivityService mallActivityService;

    @Override
    public Template template(String enterpriseId) {
        //查询PC或移动端模板信息
        Template template;
        // The terminal check only picks the template variant; both branches feed the same carousel
        // and floor loading below.
        if (TerminalHelper.mobile()) {
            template = templateService.mobileTemplate(enterpriseId);
        } else {
            template = templateService.template(enterpriseId);
        }

        //查询模板轮播图
        this.templateGoodsService.viewpager(template);
        //查询模板楼层
        List<TemplateFloor> floors = this.templateFloorService.templateFloor(template);
        List<TemplateFloor> floorsList = new ArrayList<>();
        for (TemplateFloor floor : floors) {
            if (floor.getFloorType() == FloorType.CUSTOM_GOODS.getType()) {
                TemplateCustomGoods templateCustomGoods = floor.getTemplateCustomGoods();
                //查询自定义商品信息
                MallGoodsPageReq req = new MallGoodsPageReq();
                req.setEnterpriseId(enterpriseId);
                req.setPageNo(0);
                // The floor's configured goods number becomes the page size, so one query returns
                // at most that many goods for this floor.
                req.setPageSize(templateCustomGoods.getGoodsNumber());

                List<Integer> labelIds = new ArrayList<>();
                //非营销查询
                req.setSingle(false);
                //分类id
                req.setTypeId(templateCustomGoods.getTypeId());
                // Without a label id, labelIds is never set on the request, so no label
                // restriction is passed to the query.
                if (templateCustomGoods.getLabelId() != null) {
                    //查询标签下商品
                    labelIds.add(templateCustomGoods.getLabelId());
                    req.setLabelIds(labelIds);
                }

                //排序查询
                req = MallSortHelper.getSort(req, templateCustomGoods.getGoodSort());
                IPage<MallGoodsListRtn> page = this.goodsInfoService.mallPage(PageHelper.getPage(new Page(), req), req);
                // A custom-goods floor with no matching goods is dropped from the result rather
                // than shown empty.
                if (page.getTotal() != 0) {
                    floor.setCustomGoods(page.getRecords());
                    floorsList.add(floor);
                }

            } else if (floor.getFloorType() == FloorType.NEW_GOODS.getType()) {
                //查询新品信息
                List<MallGoodsListRtn> list = this.goodsInfoService.listByCommodityId(floor.getNewGoodsIds());
                // A null or empty list drops the new-goods floor in the same way.
                if (list != null && list.size() != 0) {
                    floor.setNewGoods(list);
                    floorsList.add(floor);
                }

            } else if (floor.getFloorType() == FloorType.ACTIVITY_GOODS.getType()) {
                //查询活动信息
                if (floor.getActivityId() != null) {
                    // The floor's goods number is passed along with the activity id; a floor with
                    // no activity id, or whose activity is not found, is dropped.
                    MallActivity mallActivity = this.mallActivityService.getById(floor.getActivityId(), floor.getGoodsNumber());
                    if (mallActivity != null) {
                        MallActivityRtn mallActivityRtn = SmBeanUtils.copyProperties(mallActivity, MallActivityRtn.class);
                        floor.setActivity(mallActivityRtn);
                        floorsList.add(floor);
                    }
                }
            } else {
                // Floors of any other type carry no extra data to load and are kept as fetched.
                floorsList.add(floor);
            }
        }
        // The floors filled above were changed in place, and only the kept ones remain in this
        // list, in their original order.
        template.setFloor(floorsList);
        return template;
    }

}
