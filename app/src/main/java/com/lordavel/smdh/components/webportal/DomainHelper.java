/*
 * Derives host names and base URLs from a servlet request by cutting its URL string, and checks
 * the host against two maps taken from the application context. The no-argument methods fetch the
 * current request from HttpContextHelper and pass it to the overloads that take a request. domain
 * and httpUrl cut at Service.context_path, so the URL must contain that path.
 */
package com.lordavel.smdh.components.webportal;

import com.lordavel.smdh.components.webportal.entity.Service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class DomainHelper{

    private static String localhost = "localhost";

    /**
     * Both maps are looked up once, when the class is initialized.
     */
    private static Map<String,String> experienceDomain = (Map)ApplicationContextHelper.getBean("experienceDomain");

    private static Map<String,String>  fullDomain = (Map)ApplicationContextHelper.getBean("fullDomain");


    public static String domain(HttpServletRequest request){
        String url = request.getRequestURL().toString();
        // This matches localhost anywhere in the URL, including the path and query.
        if(url.contains(localhost)){
            return  localhost;
        }
        System.out.println("Service.context_path:"+Service.context_path);
        System.out.println("Service.url:"+url);
        return url.substring(url.indexOf("//")+2,url.indexOf(Service.context_path));
    }

    public  static String secondDomain(HttpServletRequest request){
        String url = request.getRequestURL().toString();
        if(url.contains(localhost)){
            return  localhost;
        }
        return url.substring(url.indexOf("//")+2,url.indexOf("."));
    }

    public  static String domain(){
        return domain(HttpContextHelper.getRequest());
    }

    public  static String secondDomain(){
        return secondDomain(HttpContextHelper.getRequest());
    }

    public static String httpUrl() {
        return httpUrl(HttpContextHelper.getRequest());
    }

    public static String httpUrl(HttpServletRequest request){
        String url = request.getRequestURL().toString();
        System.out.println(Service.context_path);
        return url.substring(0,url.indexOf(Service.context_path));
    }
    
    
    public  static boolean checkExperienceDomain(){
    	String secondDomain = secondDomain();
    	if(experienceDomain.get(secondDomain)!=null){
    		return true;
    	}
    	return false;
    }
    
    public  static boolean checkFullDomain(){
    	String domain = domain();
    	if(fullDomain.get(domain)!=null){
    		return true;
    	}
    	return false;
    }

}
