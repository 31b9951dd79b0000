/*
 * Classifies the current request as mobile or PC from its User-Agent header and matches that class
 * against product codes. getTerminal does the detection, and mobile and checkProduct both call it,
 * so each call reads the header again.
 */
package com.lordavel.smdh.components.webportal;

import com.lordavel.smdh.components.core.utils.StringUtils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * 操作终端判定
 */
public class TerminalHelper {
	
	public static enum Terminal{
		/**
		 * Each terminal carries the product code that checkProduct compares against.
		 */
		PC("1090101"),MOBILE("1090102");
		private String product;
		
		private Terminal(String product){
			this.product = product;
		}

		public String getProduct() {
			return product;
		}

		public void setProduct(String product) {
			this.product = product;
		}
		
	}
	
	private static HttpServletRequest getRequest(){
		return HttpContextHelper.getRequest();
	}
	
	/**
	 * 获取当前操作终端
	 * @return 终端枚举值
	 */
	public static Terminal getTerminal(){
		String userAgent =  getRequest().getHeader("user-agent");
		if(StringUtils.isBlank(userAgent)){
			userAgent =  getRequest().getHeader("User-Agent");
		}
		// Any agent that contains mobile, in any letter case, counts as mobile; a missing header
		// falls through to PC.
		if(userAgent != null && userAgent.toLowerCase().indexOf("mobile")>-1){
			return  Terminal.MOBILE;
		}else{
			return Terminal.PC;
		}
	}
	
	/**
	 * 是否为移动端判断
	 * @return true：手机端，false：PC
	 */
	public static boolean mobile(){
		if(Terminal.MOBILE.equals(getTerminal())){
			return true;
		}
		return false;
	}
	
	/**
	 * 检查当前终端是否可用指定产品
	 * @param products
	 * @return true：可用，false：不可用
	 */
	public static boolean checkProduct(List<String> products){
		Terminal terminal = getTerminal();
		// Returns true only if the list holds the current terminal's code; with a mobile agent,
		// ["1090101"] gives false, and an empty list always gives false.
		for(String product : products){
	  		if(Terminal.MOBILE.equals(terminal) && product.equals(Terminal.MOBILE.getProduct())){
	  			return true;
	  		}
	  		if(Terminal.PC.equals(terminal) && product.equals(Terminal.PC.getProduct())){
	  			return true;
	  		}
	  	}
		return false;
	}
}
