package com.lordavel.smdh.entity.outlets.wyeth.wechat;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 终端绑定微信openID数据表
 *
 */
@Data
@TableName("pf_outlets_wechat")
public class OutletsWeChat implements Serializable {


    /**
     * 终端人员的openId
     */
    @TableId(value = "open_id")
    private String openId;


    /**
     * 关联的终端ID
     */
    @TableField(value = "outlets_id")
    private Long outletsId;

}
