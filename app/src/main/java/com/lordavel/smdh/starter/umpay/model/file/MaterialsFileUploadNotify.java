/*
 * Turns an incoming notification in an HTTP request into an object that carries user_id,
 * review_state and review_remark. The static getNotifyResult is the entry point: it passes the
 * servlet request to UMFUtil.getBackReqMessage, then hands the message to
 * BaseBackNotify.convertResult, then casts the result back to this class.
 */
package com.lordavel.smdh.starter.umpay.model.file;

import com.lordavel.smdh.starter.umpay.BaseBackNotify;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

import javax.servlet.http.HttpServletRequest;

public class MaterialsFileUploadNotify extends BaseBackNotify {
	private String user_id;
	private String review_state;
	private String review_remark;

	/**
	 * Returns null when convertResult gives null, so callers must check for null before reading
	 * the fields. Exceptions from reading or converting the request are passed on to the caller.
	 * The cast works only if convertResult builds an instance of the class passed in; otherwise it
	 * throws ClassCastException.
	 */
	public static MaterialsFileUploadNotify getNotifyResult(HttpServletRequest request) throws Exception {
		UMFResponse.Message<MaterialsFileUploadNotify> response = UMFUtil.getBackReqMessage(request,
				MaterialsFileUploadNotify.class);
		BaseBackNotify baseResponse = BaseBackNotify.convertResult(response, MaterialsFileUploadNotify.class);
		if (null == baseResponse) {
			return null;
		}
		return (MaterialsFileUploadNotify) baseResponse;
	}

	public String getUser_id() {
		return this.user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getReview_state() {
		return this.review_state;
	}

	public void setReview_state(String review_state) {
		this.review_state = review_state;
	}

	public String getReview_remark() {
		return this.review_remark;
	}

	public void setReview_remark(String review_remark) {
		this.review_remark = review_remark;
	}
}
