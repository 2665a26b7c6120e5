/*
 * Holds the result of handling a model: the WaitForHandle items still queued, the result file as
 * base64, and a membership flag. The list reference is stored as given and stays null until set.
 */
package com.bellezo.youyu_fc_base.model;

import java.util.List;

public class ModelHandleResult {
    private List<WaitForHandle> waitForHandles;
    //结果文件base64
    private String resultFileBase64;
    //是否是会员
    private boolean hasVip;


    public String getResultFileBase64() {
        return resultFileBase64;
    }

    public List<WaitForHandle> getWaitForHandles() {
        return waitForHandles;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }

    public void setResultFileBase64(String resultFileBase64) {
        this.resultFileBase64 = resultFileBase64;
    }

    public void setWaitForHandles(List<WaitForHandle> waitForHandles) {
        this.waitForHandles = waitForHandles;
    }
}
