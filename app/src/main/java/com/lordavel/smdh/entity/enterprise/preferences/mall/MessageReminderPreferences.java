/*
 * Maps the message-reminder columns of the pf_shop_setting table, which OrderPreferences also
 * maps, into a plain row object for MyBatis-Plus and describes each field for Swagger. Lombok
 * generates accessors, equals, hashCode and toString, and the chained accessors make each setter
 * return this.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@TableName("pf_shop_setting")
@ApiModel("消息提醒设置")
@Data
@Accessors(chain = true)
@ToString
public class MessageReminderPreferences {
    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("企业id")
    private String enterpriseId;

    @ApiModelProperty("短信通知(1开启)(消息提醒设置)")
    private Integer noteInform;

    @ApiModelProperty("下单通知")
    private Integer orderInform;

    @ApiModelProperty("发货消息通知")
    private Integer shipmentsInform;

    @ApiModelProperty("审核后通知经手人")
    private Integer informHandle;


    /**
     * From here on the notification settings are typed as String rather than Integer, so callers
     * set them with text values.
     */
    @ApiModelProperty("审核后通知制单人")
    private String informMake;
    @ApiModelProperty("审核后通知客户")
    private String informCustomer;
    /**
     * 余额充值
     */
    @ApiModelProperty("余额充值")
    private String balancePay;

    @ApiModelProperty("余额扣款")
    private String balanceCharge;

    @ApiModelProperty("后台修改客户密码")
    private String customerResetPassword;

    @ApiModelProperty("信用调整")
    private String creditAdjust;
    @ApiModelProperty("手动添加优惠券")
    private String couponManual;


}
