/*
 * Carries one page of results of type T plus its page number, page size, page count and total
 * record count; Lombok generates accessors whose setters return this for chaining.
 */
package com.lordavel.smdh.entity.vo.page;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * PageVO
 * </p>
 */
@Data
@Accessors(chain = true)
public class PageOut<T> implements Serializable {

    private static final long serialVersionUID = -2515866491867868122L;

    @ApiModelProperty("第几页")
    private long pageNo;

    @ApiModelProperty("每页多少条数据")
    private long pageSize;

    @ApiModelProperty("总页数")
    private long pages;

    @ApiModelProperty("总记录数")
    private long counts;

    @ApiModelProperty("列表数据")
    private List<T> rows;


    @Override
    public String toString() {
        // Rows are printed through the list's own toString, or as null if unset.
        return "RtnPage [pageNo=" + getPageNo() +
                ", pageSize="+getPageSize()+
                ", pages="+getPages()+
                ", counts="+getCounts() +
                ", rows="+ getRows()+"]";
    }

}
