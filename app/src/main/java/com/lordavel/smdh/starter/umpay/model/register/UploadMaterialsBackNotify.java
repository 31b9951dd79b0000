/*
 * Holds the outcome of a materials review: the user, the review state, its reason and the
 * reviewer, plus mer_id from MerchantBaseRequest. Unlike RegisterBackNotify, it defines no static
 * parser, request path or doRequest here. It is filled only through its setters and inherited
 * members.
 */
package com.lordavel.smdh.starter.umpay.model.register;

import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;

/**
 * 上传资料后台通知
 * 
 *
 */
public class UploadMaterialsBackNotify extends MerchantBaseRequest {

    private String user_id;            //用户标识

    private String review_state;       //处理结果

    private String review_remark;      //审核原因

    private String review_user;        //审核人

    /**
     * Reads and writes the mer_id field declared in MerchantBaseRequest.
     */
    @Override
	public String getMer_id() {
		return mer_id;
	}

	@Override
	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getReview_state() {
		return review_state;
	}

	public void setReview_state(String review_state) {
		this.review_state = review_state;
	}

	public String getReview_remark() {
		return review_remark;
	}

	public void setReview_remark(String review_remark) {
		this.review_remark = review_remark;
	}

	public String getReview_user() {
		return review_user;
	}

	public void setReview_user(String review_user) {
		this.review_user = review_user;
	}

	/**
	 * Prints mer_id and the four review fields only, leaving out other inherited state; unset
	 * fields appear as "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UploadMaterialsBackNotify [mer_id=");
		builder.append(mer_id);
		builder.append(", user_id=");
		builder.append(user_id);
		builder.append(", review_state=");
		builder.append(review_state);
		builder.append(", review_remark=");
		builder.append(review_remark);
		builder.append(", review_user=");
		builder.append(review_user);
		builder.append("]");
		return builder.toString();
	}

}
