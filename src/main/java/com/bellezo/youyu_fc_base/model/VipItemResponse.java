/*
 * Holds the VIP plan list and a default time unit. Plans are returned as stored, possibly null.
 */
package com.bellezo.youyu_fc_base.model;

import android.text.TextUtils;

import com.bellezo.youyu_fc_base.model.vo.VipItemVo;

import java.util.List;

public class VipItemResponse {


    /**
     * 套餐集合
     */
    private List<VipItemVo> itemVos;
    /**
     * 默认时间单位
     */
    private String defaultTimeUnit;

    public String getDefaultTimeUnit() {
        // TextUtils.isEmpty is true for null and "", so this getter never returns null.
        return TextUtils.isEmpty(defaultTimeUnit) ? "" : defaultTimeUnit;
    }

    public List<VipItemVo> getItemVos() {
        return itemVos;
    }

    public void setDefaultTimeUnit(String defaultTimeUnit) {
        this.defaultTimeUnit = defaultTimeUnit;
    }

    public void setItemVos(List<VipItemVo> itemVos) {
        this.itemVos = itemVos;
    }
}
