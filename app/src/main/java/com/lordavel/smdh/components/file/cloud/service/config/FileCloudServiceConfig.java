/*
 * Holds two public mutable static strings, a domain and a prefix, that any code can read or
 * reassign.
 */
package com.lordavel.smdh.components.file.cloud.service.config;

/**
 * 文件云服务器配置
 *
 * @包名：com.lordavel.smdh.components.file.cloud.service.config
 */
public class FileCloudServiceConfig {

	public static String domain = "https://file-bucket.example";
	
	public static String prefix = "test";
	
}
