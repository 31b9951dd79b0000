/*
 * Loads an activity and, while it is still running, attaches up to a given number of its
 * commodities, each paired with goods details. The activity row comes from the inherited getById.
 * One page sorted by sort is then fetched through the activity-commodity service. Each commodity
 * is copied into a return object whose goods come from the goods service. A missing or expired
 * activity, or one with no commodities, yields null instead of the entity.
 */
package com.lordavel.smdh.modules.mall.activity.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.mybatisplus.plugins.page.PageHelper;
import com.lordavel.smdh.entity.mall.activity.MallActivity;
import com.lordavel.smdh.entity.mall.activity.MallActivityCommodity;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;
import com.lordavel.smdh.entity.vo.mall.rtn.activity.MallActivityCommodityRtn;
import com.lordavel.smdh.entity.vo.page.PageIn;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoService;
import com.lordavel.smdh.modules.mall.activity.mapper.MallActivityMapper;
import com.lordavel.smdh.modules.mall.activity.service.IMallActivityCommodityService;
import com.lordavel.smdh.modules.mall.activity.service.IMallActivityService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MallActivityServiceImpl extends ServiceImpl<MallActivityMapper, MallActivity> implements IMallActivityService {

    @Autowired
    private IMallActivityCommodityService mallActivityCommodityService;

    @Autowired
    private IGoodsInfoService goodsInfoService;

    @Override
    public MallActivity getById(Long id, Integer goodsNumber) {
        MallActivity mallActivity = this.getById(id);
        // An activity counts as live only while its end time is strictly after now. A null end
        // time would make getTime throw here.
        if (mallActivity != null && mallActivity.getEndtime().getTime() > new Date().getTime()) {
            // 初始化入参
            PageIn pageIn = new PageIn();
            // Page 0 and a size of goodsNumber are turned into the Page by PageHelper.getPage, so
            // how page 0 and the sort field are applied rests there.
            pageIn.setPageNo(0);
            pageIn.setPageSize(goodsNumber);
            pageIn.setOrderBy("sort");
            // 分页
            Page<MallActivityCommodity> activityPage = new Page<MallActivityCommodity>();
            // The Long id is narrowed with intValue to fit the Integer activity id parameter, so
            // ids beyond the int range wrap around.
            IPage<MallActivityCommodity> page = mallActivityCommodityService.page(PageHelper.getPage(activityPage, pageIn), id.intValue());
            List<MallActivityCommodity> list = page.getRecords();
            List<MallActivityCommodityRtn> rtnList = new ArrayList<>();
            if (list != null && list.size() != 0) {
                for (MallActivityCommodity mallActivityCommodity : list) {
                    // Each commodity's fields are copied into a return object, and its goods
                    // details are then looked up one commodity at a time by commodity id.
                    MallActivityCommodityRtn rtn = SmBeanUtils.copyProperties(mallActivityCommodity, MallActivityCommodityRtn.class);
                    // 查询商品信息
                    MallGoodsListRtn mallGoodsListRtn = goodsInfoService.getByCommodityId(mallActivityCommodity.getCommodityId());
                    rtn.setGoods(mallGoodsListRtn);
                    rtnList.add(rtn);
                }
                // The list is attached only when at least one commodity was found. A live activity
                // with no commodities falls through to the null return.
                mallActivity.setMallActivityCommodityList(rtnList);
                return mallActivity;
            }
        }
        return null;
    }
}
