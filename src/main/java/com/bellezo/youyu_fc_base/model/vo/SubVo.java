/*
 * Extends VipItemVo with a free-trial length and unit, defaulting to 3 and "天". A new instance
 * carries those values until a setter replaces them.
 */
package com.bellezo.youyu_fc_base.model.vo;

public class SubVo extends VipItemVo {

    private int freeDuration = 3;
    private String freeUnit = "天";

    public int getFreeDuration() {
        return freeDuration;
    }

    public String getFreeUnit() {
        return freeUnit;
    }

    public void setFreeDuration(int freeDuration) {
        this.freeDuration = freeDuration;
    }

    public void setFreeUnit(String freeUnit) {
        this.freeUnit = freeUnit;
    }
}
