/*
 * Paging and sorting input shared by list queries.
 */
package com.lordavel.smdh.entity.vo.page;

import lombok.Data;

import java.io.Serializable;

/**
 * 分页请求：页码、每页条数、排序字段、排序方向（asc/desc）
 */
@Data
public class PageIn implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Page 1 with 10 rows when a request leaves both out; an explicit null replaces the default.
     */
    private Integer pageNo = 1;

    private Integer pageSize = 10;

    private String orderBy;

    private String direction;
}
