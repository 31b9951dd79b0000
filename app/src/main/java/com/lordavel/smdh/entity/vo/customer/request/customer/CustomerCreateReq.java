/*
 * Carries the request body for creating a customer, layered on the shared CoreVo base. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString. The Swagger annotations
 * only describe each field in the generated API docs.
 */
package com.lordavel.smdh.entity.vo.customer.request.customer;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("新建客户对象")
@Data
public class CustomerCreateReq extends CoreVo {

    @ApiModelProperty("登陆主账号")
    private String customerPhone;

    @ApiModelProperty("登录密码")
    private String password;

    @ApiModelProperty("客户名称")
    private String customerName;

    @ApiModelProperty("联系人")
    private String connectionPerson;

    /**
     * The category ID is a Long, while the rank, card and person IDs below are Integers.
     */
    @ApiModelProperty("客户分类ID")
    private Long parentTypeId;

    @ApiModelProperty("客户归属地")
    private String affiliationRegion;

    @ApiModelProperty("等级价Id")
    private Integer customerRankId;

    @ApiModelProperty("会员卡ID")
    private Integer memberCardId;

    @ApiModelProperty("负责人ID")
    private Integer liablePersonId;

    @ApiModelProperty("助记码")
    private String mnemonicCode;

    /**
     * Each invoice option is its own Integer, and nothing here limits which combination a request
     * may set.
     */
    @ApiModelProperty("不开发票")
    private Integer billNone;

    @ApiModelProperty("普票")
    private Integer billCommon;

    @ApiModelProperty("专票")
    private Integer billDedicated;

    @ApiModelProperty("备注信息")
    private String remarks;

    /**
     * The allowed codes appear only in the documentation; the boxed Integer accepts any value,
     * including null.
     */
    @ApiModelProperty("客户状态(0启用、1停用、2待审核)")
    private Integer customerStatus;

    /**
     * The eight custom fields are free-form strings with no meaning assigned here.
     */
    @ApiModelProperty("自定义字段1")
    private String custom1;

    @ApiModelProperty("自定义字段2")
    private String custom2;

    @ApiModelProperty("自定义字段3")
    private String custom3;

    @ApiModelProperty("自定义字段4")
    private String custom4;

    @ApiModelProperty("自定义字段5")
    private String custom5;

    @ApiModelProperty("自定义字段6")
    private String custom6;

    @ApiModelProperty("自定义字段7")
    private String custom7;

    @ApiModelProperty("自定义字段8")
    private String custom8;

    /**
     * As with status, 0 for an enterprise and 1 for an individual is documented but not enforced.
     */
    @ApiModelProperty("客户类型(0：企业客户；1：个人客户)")
    private Integer customerType;
}
