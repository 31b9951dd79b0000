/*
 * Registers two servlet filters on every URL pattern: a UTF-8 character encoding filter and the
 * CrossFilter. Each is wrapped in a FilterRegistrationBean that Spring Boot adds to the servlet
 * container.
 */
package com.lordavel.smdh.components.webportal.config;

import com.lordavel.smdh.components.webportal.filter.CrossFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.filter.CharacterEncodingFilter;

@Configuration
public class FilterConfigure {

	private Logger logger =  LoggerFactory.getLogger(FilterConfigure.class);

	@Bean
	public FilterRegistrationBean encodingFilter(){
		FilterRegistrationBean filterRegistrationBean = new FilterRegistrationBean();
		// Only the encoding is set, so UTF-8 is applied just to requests that have not declared
		// their own encoding.
		CharacterEncodingFilter characterEncodingFilter = new CharacterEncodingFilter();
        // 指定字符编码
        characterEncodingFilter.setEncoding("UTF-8");
		filterRegistrationBean.setFilter(characterEncodingFilter);
		// Order 1 puts this filter ahead of CrossFilter, so the request encoding is set before
		// later code reads parameters or the body.
		filterRegistrationBean.setOrder(1);
		filterRegistrationBean.addUrlPatterns("/*");
		return filterRegistrationBean;
	}

	@Bean
	public FilterRegistrationBean crossFilter(){
		FilterRegistrationBean filterRegistrationBean = new FilterRegistrationBean();
		CrossFilter crossFilter = new CrossFilter();
		logger.info("crossFilter.....:"+crossFilter);
		filterRegistrationBean.setFilter(crossFilter);
		filterRegistrationBean.setOrder(2);
		filterRegistrationBean.addUrlPatterns("/*");
		return filterRegistrationBean;
	}
}
