/*
 * Holds the context path at which DomainHelper cuts request URLs.
 */
package com.lordavel.smdh.components.webportal.entity;

public class Service {

	private Service(){}

	public static String context_path = "/shop/";
}
