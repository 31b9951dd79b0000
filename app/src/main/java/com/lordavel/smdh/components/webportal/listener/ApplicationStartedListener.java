/*
 * Loads the error-code catalogue into GlobalInstance's shared map when the Spring context is
 * refreshed. The handler reads error_code.json from the classpath as UTF-8 and parses it into
 * ErrorData. It then converts the errorCodes string into ErrCode objects and stores each one under
 * its code.
 */
package com.lordavel.smdh.components.webportal.listener;

import com.lordavel.smdh.components.core.utils.JsonHelper;
import com.lordavel.smdh.components.exception.ErrCode;
import com.lordavel.smdh.components.exception.GlobalInstance;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

public class ApplicationStartedListener implements ApplicationListener<ContextRefreshedEvent> {

	Logger logger = LoggerFactory.getLogger(ApplicationStartedListener.class);
		

	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		ApplicationContext applicationContext = event.getApplicationContext();
		logger.info("加载SpringContext对象:"+applicationContext);
		
		// This runs on every refresh event, so each refresh loads the file again into the same
		// map.
		parseErrorCodeFileToMap();
	}

	private void parseErrorCodeFileToMap(){
		logger.info("开始解析错误码数据.......");
		BufferedReader bufferedReader = null;
		try {
			 bufferedReader = new BufferedReader(new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream("error_code.json"), "UTF-8"));
			 StringBuilder stringBuilder = new StringBuilder();
			 String line = null;
			 // Lines are joined without newlines, which JSON parsing tolerates because line breaks
			 // are only whitespace between tokens.
			 while ((line = bufferedReader.readLine()) != null) {
			     stringBuilder.append(line);
			 }

			 ErrorData errorData = JsonHelper.fromJson(stringBuilder.toString(), ErrorData.class);
			 // The errorCodes string is converted to ErrCode objects in a second JsonHelper pass.
			 List<ErrCode> errorCodes = JsonHelper.toList(errorData.getErrorCodes(), ErrCode.class);
			 for(ErrCode errorCode : errorCodes){
				 GlobalInstance.getInstance().getErrorCodeMap().put(errorCode.getCode(), errorCode);
			 }
			 logger.info("错误码数据:" + GlobalInstance.getInstance().getErrorCodeMap());
		}catch (Exception e) {
			logger.error("初始化错误码数据失败:"+e.getMessage());
			e.printStackTrace();
		}finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	static class ErrorData{

		private String errorCodes;

		public String getErrorCodes() {
			return errorCodes;
		}

		public void setErrorCodes(String errorCodes) {
			this.errorCodes = errorCodes;
		}
	}
}
