/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.system.impl;

public class BatchPreferences {

}
