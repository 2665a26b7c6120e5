/*
 * Describes one purchasable VIP option: id, ordering number, duration in several forms, and prices
 * as BigDecimal. SubVo extends it with free-trial fields. Every value only passes through its
 * getter and setter, so the class computes or checks nothing.
 */
package com.bellezo.youyu_fc_base.model.vo;

import java.math.BigDecimal;

public class VipItemVo {

    /**
     * Duration count paired with the dateUnit string; time/timeUnit and timeUnitType hold other
     * forms of the duration, and no code keeps these pairs in step.
     */
    private int dateNum;
    private String dateUnit;
    /**
     * None of the four BigDecimal prices is derived here. For example, setting price to 30 and
     * dateNum to 30 leaves dayPrice null until setDayPrice is called. Unset prices read null, not
     * zero.
     */
    private BigDecimal dayPrice;
    private String discountTitle;
    /**
     * A long that reads 0 when unset; nothing in this class sorts by it or checks it for
     * duplicates.
     */
    private long orderNum;
    private BigDecimal originalPrice;
    private BigDecimal price;
    private String time;
    private String timeUnit;
    /**
     * Numeric unit code, separate from the timeUnit and unit strings; it reads 0 when unset.
     */
    private int timeUnitType;
    private String unit;
    private BigDecimal unitPrice;
    /**
     * Identifier of the option; a default instance reports 0.
     */
    private long vipItemId;

    public int getDateNum() {
        return dateNum;
    }

    public String getDateUnit() {
        return dateUnit;
    }

    public BigDecimal getDayPrice() {
        return dayPrice;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public int getTimeUnitType() {
        return timeUnitType;
    }

    public String getUnit() {
        return unit;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public long getVipItemId() {
        return vipItemId;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public void setDateUnit(String dateUnit) {
        this.dateUnit = dateUnit;
    }

    public void setDayPrice(BigDecimal dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setTimeUnitType(int timeUnitType) {
        this.timeUnitType = timeUnitType;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setVipItemId(long vipItemId) {
        this.vipItemId = vipItemId;
    }
}
