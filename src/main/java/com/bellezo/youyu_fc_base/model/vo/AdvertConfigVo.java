package com.bellezo.youyu_fc_base.model.vo;

/**
 * Ad position ids. Every id is null until set, and callers pass them to the ad SDK without a
 * null check.
 */
public class AdvertConfigVo {

    private String anAppId;
    private String anBannerId;
    private String anMessageStreamId;
    private String anSplashId;
    private String anStimulateId;

    public String getAnAppId() {
        return anAppId;
    }

    public String getAnBannerId() {
        return anBannerId;
    }

    public String getAnMessageStreamId() {
        return anMessageStreamId;
    }

    public String getAnSplashId() {
        return anSplashId;
    }

    public String getAnStimulateId() {
        return anStimulateId;
    }
}
