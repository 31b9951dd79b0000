/*
 * Serializable value object holding an enterprise id and the id of the operator who made a change,
 * with plain accessors; both fields stay null until set.
 */
package com.lordavel.smdh.api.vo.core;

import java.io.Serializable;

public class CoreVo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4326059387355946199L;

    private String  enterpriseId;   //企业id
    private Integer operatorId;         //改动人

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    @Override
    public String toString() {
        // Only enterpriseId is quoted, e.g. CoreVo{enterpriseId='e1', operatorId=7}; unset fields
        // print as null.
        return "CoreVo{" +
                "enterpriseId='" + enterpriseId + '\'' +
                ", operatorId=" + operatorId +
                '}';
    }
}
