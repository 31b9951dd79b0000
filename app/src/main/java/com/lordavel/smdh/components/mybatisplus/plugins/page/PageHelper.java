/*
 * Fills a MyBatis-Plus Page from either a PageIn value or raw HTTP request parameters, and copies
 * a finished IPage into a PageOut for the response. Both builders set the page number and size,
 * then add one ordering column only if it passes the identifier check. The order is descending
 * only when the direction is exactly "desc" and ascending otherwise. The Page passed in is changed
 * and returned, not copied.
 */
package com.lordavel.smdh.components.mybatisplus.plugins.page;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.entity.vo.page.PageIn;
import com.lordavel.smdh.entity.vo.page.PageOut;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 组装 mybatisPlus 分页插件
 */
public class PageHelper {

    /* 排序字段只允许合法的列名，防止拼入 ORDER BY 的 SQL 注入 */
    private static final Pattern ORDER_BY_COLUMN = Pattern.compile("^[A-Za-z_][A-Za-z0-9_.]*$");

    /**
     * 组装分页Page
     *
     */
    public static Page getPage(Page page, PageIn pageIn) {
        page.setCurrent(pageIn.getPageNo());
        page.setSize(pageIn.getPageSize());
        // A blank orderBy, or one that fails the identifier check, adds no ordering at all. For
        // example, "user.name" passes, while "name desc" fails because of the space.
        if (StringUtils.isNotBlank(pageIn.getOrderBy()) && isSafeColumn(pageIn.getOrderBy())) {
            // The comparison is case-sensitive, so "DESC" or "Desc" falls through to ascending.
            if (StringUtils.isNotBlank(pageIn.getDirection()) && pageIn.getDirection().equals("desc")) {
                page.setDesc(pageIn.getOrderBy());
            } else {
                page.setAsc(pageIn.getOrderBy());
            }
        }
        return page;
    }

    /**
     * 组装分页Page
     *
     */
    public static Page getPage(Page page, HttpServletRequest request) {
        String pageNo = request.getParameter("pageNo");
        // isNumeric rejects null, signs and decimals, so "-1" or "2.5" leaves the page's current
        // value as it was.
        if (StringUtils.isNumeric(pageNo)) {
            page.setCurrent(Long.valueOf(pageNo));
        }
        String pageSize = request.getParameter("pageSize");
        if (StringUtils.isNumeric(pageSize)) {
            page.setSize(Long.valueOf(pageSize));
        }
        String orderBy = request.getParameter("orderBy");
        String direction = request.getParameter("direction");
        if (StringUtils.isNotBlank(orderBy) && isSafeColumn(orderBy)) {
            if (StringUtils.isNotBlank(direction) && direction.equals("desc")) {
                page.setDesc(orderBy);
            } else {
                page.setAsc(orderBy);
            }
        }
        return page;
    }

    /*组装分页返回结果*/
    public static PageOut pageOut(IPage page) {
        PageOut pageOut = new PageOut();
        pageOut.setRows(page.getRecords());
        pageOut.setCounts(page.getTotal());
        pageOut.setPageSize(page.getSize());
        pageOut.setPageNo(page.getCurrent());
        pageOut.setPages(page.getPages());
        return pageOut;
    }

    /**
     * The column must start with a letter or underscore, followed only by letters, digits,
     * underscores or dots, as in "t.create_time".
     */
    private static boolean isSafeColumn(String column) {
        return ORDER_BY_COLUMN.matcher(column).matches();
    }
}
