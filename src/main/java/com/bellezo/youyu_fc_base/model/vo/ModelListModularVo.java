package com.bellezo.youyu_fc_base.model.vo;

import java.io.Serializable;

/**
 * One module card of the home list. Serializable without a declared serialVersionUID, because it
 * is passed to the VIP pages as an extra.
 */
public class ModelListModularVo implements Serializable {

    private String coverUrl;
    private boolean hasVip;
    /**
     * May be empty; callers then show no VIP icon.
     */
    private String vipIcon;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }
}
