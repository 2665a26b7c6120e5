/*
 * Holds the outcome of a combination step: a result URL, the result file as base64, a result type
 * code and whether the user is a member. Setters return void, unlike the chained setters of
 * CheckVipConfig, and fields never set stay null, 0 or false.
 */
package com.bellezo.youyu_fc_base.model;

public class CombinationResultModel {
    //是否是会员
    private boolean hasVip;
    //结果路径
    private String resultUrl;
    //结果文件base64
    private String resultFileBase64;
    //结果类型
    private int resultType;

    public String getResultFileBase64() {
        return resultFileBase64;
    }

    public int getResultType() {
        return resultType;
    }

    public String getResultUrl() {
        return resultUrl;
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

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }
}
