/*
 * One log row of an Umpay call: request and returned text, a name and creation time, under an
 * auto-increment id.
 */
package com.lordavel.smdh.entity.umpay.log;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@TableName("pf_umpay_log")
public class UmpayLog implements Serializable {
    @TableId(type = IdType.AUTO)
    private Long id;
    private String req;
    private String rtn;
    private String name;
    private Date createTime;
}
