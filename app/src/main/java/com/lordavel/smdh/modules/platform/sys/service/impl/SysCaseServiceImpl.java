/*
 * Manages case rows through MyBatis-Plus and SysCaseMapper: saving, toggling the isShow and
 * indexShow flags, soft deletion by delFlag, and reads. Paged reads add a trade type name from
 * TradeTypeEnum. mapList and mapTypeList turn the rows from caseAllList into plain maps, the first
 * keyed by case type and the second grouped by trade type description. indexShow and mapList share
 * one rule: indexShow leaves "0" only on the chosen ids, and mapList for type "1" passes indexShow
 * "0" to caseAllList as a filter.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.sys.entity.SysCase;
import com.lordavel.smdh.entity.platform.sys.entity.vo.CaseQueryReq;
import com.lordavel.smdh.modules.platform.sys.mapper.SysCaseMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysCaseService;
import com.lordavel.smdh.modules.platform.util.TradeTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysCaseServiceImpl extends ServiceImpl<SysCaseMapper, SysCase> implements ISysCaseService {

    /**
     * New cases (null id) start with isShow "0", indexShow "1" and delFlag "0" plus a createTime,
     * so they carry "1" until indexShow picks them. An existing id goes straight to saveOrUpdate
     * without an updateTime stamp.
     */
    @Override
    public Boolean saveCase(SysCase sysCase) {
        if (sysCase.getId() == null) {
            sysCase.setIsShow("0");
            sysCase.setIndexShow("1");
            sysCase.setDelFlag("0");
            sysCase.setCreateTime(new Date());
            return save(sysCase);
        }
        return saveOrUpdate(sysCase);
    }

    /**
     * Unlike the other writers here, this method drops the update result, so callers get no sign
     * of whether the id matched.
     */
    @Override
    public void isShow(Integer id, String show) {
        UpdateWrapper<SysCase> wr = new UpdateWrapper<>();
        wr.lambda().set(SysCase::getIsShow, show)
                .eq(SysCase::getId, id);
        update(new SysCase(), wr);
    }

    /**
     * Soft delete: delFlag becomes "1" for the id, and the row itself is kept.
     */
    @Override
    public Boolean delCase(Integer id) {
        UpdateWrapper<SysCase> wr = new UpdateWrapper<>();
        wr.lambda().set(SysCase::getDelFlag, "1")
                .eq(SysCase::getId, id);
        return update(new SysCase(), wr);
    }

    /**
     * 列表置顶
     */
    @Override
    @Transactional
    public void indexShow(List<Integer> ids) {
        // 有显示的
        if (ids.size() > 0){
            // This first update has no id condition, so it resets indexShow to "1" across the
            // table; the loop then sets "0" on each listed id. @Transactional keeps the reset and
            // the per-id writes together, so a runtime failure part way also rolls back the reset.
            // Example: ids [4, 9] leaves only rows 4 and 9 at "0". An empty list skips all of this
            // and keeps the previous selection.
            UpdateWrapper<SysCase> wr = new UpdateWrapper<>();
            wr.lambda().set(SysCase::getIndexShow, "1");
            update(new SysCase(), wr);
            for (Integer id : ids) {
                UpdateWrapper<SysCase> wrq = new UpdateWrapper<>();
                wrq.lambda().set(SysCase::getIndexShow, "0")
                        .eq(SysCase::getId, id);
                update(new SysCase(), wrq);
            }
        }
    }

    @Override
    public IPage<SysCase> pageList(IPage<SysCase> page, CaseQueryReq req) {
        // The name lookup runs only when the page has records and the request type is not "3". In
        // that case each record's tradeType code maps to its TradeTypeEnum description; type "3"
        // pages keep tradeTypeName unset.
        IPage<SysCase> sysCaseIPage = baseMapper.pageList(page, req);
        List<SysCase> sysCaseList = sysCaseIPage.getRecords();
        // banner不转
        if (sysCaseList.size() > 0 && !"3".equals(req.getType())) {
            for (SysCase sysCase : sysCaseList) {
                TradeTypeEnum name = TradeTypeEnum.getEnum(sysCase.getTradeType());
                sysCase.setTradeTypeName(name.getDesc());
            }
        }
        return sysCaseIPage;
    }


    @Override
    public List<SysCase> caseAllList(CaseQueryReq req) {
        return baseMapper.caseAllList(req);
    }

    @Override
    public List<Map<String, Object>> mapList(String type, String tradeType) {
        List<Map<String, Object>> list = new ArrayList<>();
        CaseQueryReq caseQueryReq = new CaseQueryReq();
        if ("1".equals(type)) {
            caseQueryReq.setIndexShow("0");
        }
        caseQueryReq.setType(type);
        caseQueryReq.setTradeType(tradeType);
        List<SysCase> caseAllList = caseAllList(caseQueryReq);
        if (caseAllList.size() > 0) {
            for (SysCase sysCase : caseAllList) {
                Map<String, Object> map = new HashMap<>();
                // The keys depend on each row's own type. Type "1" gets logo, head image,
                // location, company and titles; type "2" gets only logo, location and company;
                // type "3" gets titles, head images, location and videoUrl. A row of any other
                // type still adds an empty map.
                if ("1".equals(sysCase.getType())) {
                    map.put("id", sysCase.getId());
                    map.put("logoImgUrl", sysCase.getLogoImgUrl());
                    map.put("logoOriginalUrl", sysCase.getLogoOriginalUrl());
                    map.put("logoHighUrl", sysCase.getLogoHighUrl());
                    map.put("headImgUrl", sysCase.getHeadImgUrl());
                    map.put("headOriginalUrl", sysCase.getHeadOriginalUrl());
                    map.put("headHightUrl", sysCase.getHeadHighUrl());
                    map.put("cloudLocation", sysCase.getCloudLocation());
                    map.put("companyName", sysCase.getCompanyName());
                    map.put("headTitle", sysCase.getHeadTitle());
                    map.put("subHeadTitle", sysCase.getSubHeadTitle());
                } else if ("2".equals(sysCase.getType())) {
                    map.put("id", sysCase.getId());
                    map.put("logoImgUrl", sysCase.getLogoImgUrl());
                    map.put("logoOriginalUrl", sysCase.getLogoOriginalUrl());
                    map.put("logoHighUrl", sysCase.getLogoHighUrl());
                    map.put("cloudLocation", sysCase.getCloudLocation());
                    map.put("companyName", sysCase.getCompanyName());
                } else if ("3".equals(sysCase.getType())) {
                    map.put("id", sysCase.getId());
                    map.put("headTitle", sysCase.getHeadTitle());
                    map.put("subHeadTitle", sysCase.getSubHeadTitle());
                    map.put("headImgUrl", sysCase.getHeadImgUrl());
                    map.put("headOriginalUrl", sysCase.getHeadOriginalUrl());
                    map.put("headHightUrl", sysCase.getHeadHighUrl());
                    map.put("cloudLocation", sysCase.getCloudLocation());
                    map.put("videoUrl", sysCase.getVideoUrl());
                }
                list.add(map);
            }
        }
        return list;
    }

    /**
     * Single lookup through caseAllList with only the id set; returns the first row, or null if
     * there is none.
     */
    @Override
    public SysCase getCase(Integer id) {
        CaseQueryReq seq = new CaseQueryReq();
        seq.setId(id);
        List<SysCase> caseAllList = caseAllList(seq);
        if (caseAllList.size() > 0) {
            return caseAllList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Groups type "1" cases by trade type. For each TradeTypeEnum constant it collects the id and
     * companyName of the cases whose tradeType equals the constant's value. The list is stored
     * under that constant's description, and constants with no cases get no key. Cases matching no
     * constant appear nowhere, and the HashMap keeps no key order. Example: cases with trade types
     * A, A and B give two keys holding two entries and one entry.
     */
    @Override
    public Map<String, List<Map<String, Object>>> mapTypeList() {
        Map<String, List<Map<String, Object>>> list = new HashMap<>();
        CaseQueryReq caseQueryReq = new CaseQueryReq();
        caseQueryReq.setType("1");
        List<SysCase> caseAllList = caseAllList(caseQueryReq);
        if (caseAllList.size() > 0) {
            for (TradeTypeEnum typeEnum : TradeTypeEnum.values()) {
                List<Map<String, Object>> mapList = new ArrayList<>();
                for (SysCase sysCase : caseAllList) {
                    if (typeEnum.getValue().equals(sysCase.getTradeType())) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("companyName", sysCase.getCompanyName());
                        map.put("id", sysCase.getId());
                        mapList.add(map);
                    }
                }
                if (mapList.size() > 0) {
                    list.put(typeEnum.getDesc(), mapList);
                }
            }
        }
        return list;
    }

}
