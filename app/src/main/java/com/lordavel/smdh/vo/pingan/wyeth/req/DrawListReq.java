/*
 * Paged query for a list filtered by enterprise ID, with the paging fields inherited from PageIn.
 */
package com.lordavel.smdh.vo.pingan.wyeth.req;

import com.lordavel.smdh.entity.vo.page.PageIn;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Because callSuper is false, equals and hashCode compare only enterpriseId and ignore the
 * inherited paging fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DrawListReq extends PageIn implements Serializable {

    private String enterpriseId;

}
