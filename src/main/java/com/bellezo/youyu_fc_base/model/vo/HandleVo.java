package com.bellezo.youyu_fc_base.model.vo;

import java.io.Serializable;

/**
 * Ticket of a processing job: the id used to poll for the result and the expected time.
 * Serializable without a declared serialVersionUID, because it is passed between activities as
 * an extra.
 */
public class HandleVo implements Serializable {

    private long handleId;
    private long times;

    public long getHandleId() {
        return handleId;
    }

    public long getTimes() {
        return times;
    }

    public void setHandleId(long handleId) {
        this.handleId = handleId;
    }
}
