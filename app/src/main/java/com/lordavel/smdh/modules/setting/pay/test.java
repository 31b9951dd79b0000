/*
 * Empty class with no members or behaviour.
 */
package com.lordavel.smdh.modules.setting.pay;

public class test {

}
