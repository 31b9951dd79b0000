/*
 * Carries a customer's invoice details as a request object: Lombok generates the accessors,
 * setters return the object itself so calls can chain, and the Swagger annotations label each
 * field in the generated API documentation.
 */
package com.lordavel.smdh.entity.vo.customer.request.customer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ApiModel(value = "客户发票")
public class CustomerInvoiceReq {

    /**
     * Declared as Integer rather than int, so an absent id stays null instead of defaulting to
     * zero.
     */
    @ApiModelProperty(value = "客户id")
    private Integer customerId;

    @ApiModelProperty(value = "发票抬头")
    private String invoiceName;

    @ApiModelProperty(value = "发票开会银行")
    private String invoiceBank;

    @ApiModelProperty(value = "发票银行账户")
    private String invoiceBankAccount;

    @ApiModelProperty(value = "发票纳税人识别号")
    private String invoiceTaxpayerNumber;

    @ApiModelProperty(value = "客户发票地址")
    private String invoiceAddress;

    @ApiModelProperty(value = "客户发票电话")
    private String invoicePhone;

    @ApiModelProperty(value = "发票备注")
    private String invoiceRemarks;

}
