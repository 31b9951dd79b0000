/*
 * Paging request that inherits PageIn's fields and adds sharId, state and wd filters.
 */
package com.lordavel.smdh.entity.vo.showmoney.shar;

import com.lordavel.smdh.entity.vo.page.PageIn;
import lombok.Data;

import java.io.Serializable;

@Data
public class CheckPageReq extends PageIn implements Serializable {

    private String sharId;

    private Integer state;

    private String wd;
}
