/*
 * Copies the return code and message of an asynchronous notification onto its data object, and
 * mirrors them in static fields that every instance shares. convertResult takes them from the
 * response meta. When the response has no data, only the statics are set and null is returned.
 */
package com.lordavel.smdh.starter.umpay;

import com.umpay.dto.UMFResponse;

/**
 * 
 * 业务异步通知返回继承类
 * 
 */
public class BaseBackNotify {
	/**
	 * Static, so it holds whichever code was set last by any instance or by convertResult.
	 */
	public static String ret_code; //返回码
	public static String ret_msg; //返回码描述
	private transient String retCode; //本对象返回码
	private transient String retMsg; //本对象返回码描述
	public String mer_id; //商户号
	public String version; //接口版本号

	public static BaseBackNotify convertResult(
			UMFResponse.Message<? extends BaseBackNotify> m,
			Class<? extends BaseBackNotify> clazz) {
		if(null == m)
	    	return null;

		if(null!=m.getData()){
			m.getData().setRet_code(m.getMeta().getRet_code());
			m.getData().setRet_msg(m.getMeta().getRet_msg());
	    }else {
	    	ret_code = m.getMeta().getRet_code();
	    	ret_msg = m.getMeta().getRet_msg();
	    }
		if(null==m.getData())
			return null;
		return (BaseBackNotify) m.getData();
	}


	public String getRet_code() {
		return retCode;
	}

	/**
	 * Writes both this object's copy and the shared static, so the static always reflects the
	 * latest call.
	 */
	public void setRet_code(String ret_code) {
		this.retCode = ret_code;
		BaseBackNotify.ret_code = ret_code;
	}

	public String getRet_msg() {
		return retMsg;
	}

	public void setRet_msg(String ret_msg) {
		this.retMsg = ret_msg;
		BaseBackNotify.ret_msg = ret_msg;
	}

	public String getMer_id() {
		return mer_id;
	}

	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
