/*
 * Carries two numeric values, an account type and an sdkappid. Both read 0 until their setters
 * run.
 */
package com.bellezo.youyu_fc_base.model.vo;

public class TxImVo {

    private int accountType;
    /**
     * Kept as a long, so ids above the int range are stored without overflow.
     */
    private long sdkappid;

    public int getAccountType() {
        return accountType;
    }

    public long getSdkappid() {
        return sdkappid;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setSdkappid(long sdkappid) {
        this.sdkappid = sdkappid;
    }
}
