/*
 * Holds the error code, message, reserved text and consumer sequence number from a bank system
 * error reply.
 */
package com.lordavel.smdh.vo.pingan.wyeth.rtn;

import lombok.Data;

import java.io.Serializable;

/**
 * 银行系统错误返回对象
 */
@Data
public class BankErrorRtn implements Serializable {
	private String TxnReturnCode;
	private String TxnReturnMsg;
	private String ReservedMsg;
	private String CnsmrSeqNo;
}
