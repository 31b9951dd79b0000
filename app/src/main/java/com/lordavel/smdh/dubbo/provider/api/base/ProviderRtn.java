/*
 * Holds one shared string constant, "ok", reachable by any class that references or implements
 * this interface.
 */
package com.lordavel.smdh.dubbo.provider.api.base;

public interface ProviderRtn {
	public final static String SUCCESS = "ok";
}
