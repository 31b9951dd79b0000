/*
 * Holds a bill's id, type and number as strings. The constructors turn a numeric id and type into
 * text, and Lombok supplies getters, equals/hashCode over all three fields, and an empty
 * constructor.
 */
package com.lordavel.smdh.api.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode
@NoArgsConstructor
public class Bill {

    String billId;
    String billType;
    String billNumber;

    public Bill(String billId, Integer billType, String billNumber) {
        this.billId = billId;
        if (null != billType) {
            this.billType = billType.toString();
        }
        this.billNumber = billNumber;
    }

    /**
     * A null argument leaves its field null. For example, new Bill(42L, 3, "A1") gives billId "42"
     * and billType "3". A bare null id needs a cast to choose between the two constructors.
     */
    public Bill(Long billId, Integer billType, String billNumber) {
        if (null != billId) {
            this.billId = billId.toString();
        }
        if (null != billType) {
            this.billType = billType.toString();
        }
        this.billNumber = billNumber;
    }

    @Override
    public String toString() {
        return "Bill{" +
                "billId='" + billId + '\'' +
                ", billType='" + billType + '\'' +
                ", billNumber='" + billNumber + '\'' +
                '}';
    }

    public Bill setBillId(String billId) {
        this.billId = billId;
        return this;
    }

    public Bill setBillType(String billType) {
        this.billType = billType;
        return this;
    }

    public Bill setBillNumber(String billNumber) {
        this.billNumber = billNumber;
        return this;
    }
}
