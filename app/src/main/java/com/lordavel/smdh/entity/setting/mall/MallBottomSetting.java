/*
 * Declares a mall settings type that carries no fields or behavior.
 */
package com.lordavel.smdh.entity.setting.mall;

public class MallBottomSetting {
}
