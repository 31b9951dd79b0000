/*
 * Serializable return object with a shar's type, name, account and update date, all held as
 * strings.
 */
package com.lordavel.smdh.entity.vo.showmoney.shar.rtn;

import lombok.Data;

import java.io.Serializable;

@Data
public class SharInfoRtn implements Serializable {

    private String sharType;

    private String sharName;

    private String sharAccount;

    private String updateDate;
}
