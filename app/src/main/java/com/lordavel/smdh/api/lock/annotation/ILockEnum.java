/*
 * Contract for any type that supplies the keyword segment of a lock key.
 */
package com.lordavel.smdh.api.lock.annotation;

public interface ILockEnum {

    public String getKeyword();

}
