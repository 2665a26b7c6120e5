package com.bellezo.youyu_fc_base.model.vo;

/**
 * One background category: its id, used to load the backgrounds of the category, and the title
 * shown on its tab.
 */
public class BackgroundImageTypeVo {

    private long backgroundImageTypeId;
    private String tabTitle;

    public long getBackgroundImageTypeId() {
        return backgroundImageTypeId;
    }

    public String getTabTitle() {
        return tabTitle;
    }
}
