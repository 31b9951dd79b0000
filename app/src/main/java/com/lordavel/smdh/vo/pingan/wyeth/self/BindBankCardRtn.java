/*
 * Serializable result of binding a bank card; it declares no fields.
 */
package com.lordavel.smdh.vo.pingan.wyeth.self;

import lombok.Data;

import java.io.Serializable;

@Data
public class BindBankCardRtn implements Serializable {
}
