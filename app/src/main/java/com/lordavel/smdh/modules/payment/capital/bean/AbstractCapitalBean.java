/*
 * Declares the four operations each capital bean supplies: booking money in or out, and a reset
 * for each that undoes it.
 */
package com.lordavel.smdh.modules.payment.capital.bean;

import com.lordavel.smdh.entity.capital.Capital;

public abstract class AbstractCapitalBean {

    public abstract void capitalIn(Capital capital);

    public abstract void capitalInReset(Capital capital);

    public abstract void capitalOut(Capital capital);

    public abstract void capitalOutReset(Capital capital);

}
