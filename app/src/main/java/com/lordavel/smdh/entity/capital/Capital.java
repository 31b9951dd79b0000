package com.lordavel.smdh.entity.capital;

/**
 *
 * 账户明细实体
 *
 */
public interface Capital {
}
