/*
 * Bridges paging requests and MyBatis-Plus pages: iPage sets page number, size and optional sort
 * on a caller-supplied Page before a query, and pageOut copies the queried page's records, totals
 * and counts into a PageOut.
 */
package com.lordavel.smdh.modules.base.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.entity.vo.page.PageIn;
import com.lordavel.smdh.entity.vo.page.PageOut;

import org.apache.commons.lang3.StringUtils;

public class BaseController {

  public IPage iPage(PageIn pageIn, Page page) {
    page.setCurrent(pageIn.getPageNo());
    page.setSize(pageIn.getPageSize());
    // the order column goes into the SQL as is, so only plain column names are accepted
    if (StringUtils.isNotBlank(pageIn.getOrderBy()) && pageIn.getOrderBy().matches("[A-Za-z0-9_.]+")) {
      // Only an exact, case-sensitive "desc" sorts descending; "DESC", blank or any other value
      // sorts ascending.
      if (StringUtils.isNotBlank(pageIn.getDirection()) && pageIn.getDirection().equals("desc")) {
        page.setDesc(pageIn.getOrderBy());
      } else {
        page.setAsc(pageIn.getOrderBy());
      }
    }
    // Returns the same Page it was given, now modified.
    return page;
  }

  public PageOut pageOut(IPage page) {
    PageOut pageOut = new PageOut();
    pageOut.setRows(page.getRecords());
    pageOut.setCounts(page.getTotal());
    pageOut.setPageSize(page.getSize());
    pageOut.setPageNo(page.getCurrent());
    pageOut.setPages(page.getPages());
    return pageOut;
  }
}
