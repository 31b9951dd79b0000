package com.lordavel.smdh.modules.enterprise.constants;

/**
 * <p>
 * 用户枚举类型
 * </p>
 *
 */
public class UserType {

    /**
     * 企业管理员
     */
    public static final int LEADER = 1;
    /**
     * 企业运营
     */
    public static final int OPERATOR = 2;
    /**
     * 企业普通员工
     */
    public static final int NORMAL = 3;
}
