package com.bellezo.youyu_fc_base.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the result map of an Alipay payment. Only the keys resultStatus, result and memo are
 * taken; other keys are ignored, and a missing key leaves its field null.
 */
public class PayResult {
    //支付状态码，9000 成功，8000 处理中
    private String resultStatus;
    //同步返回结果
    private String result;
    //描述信息
    private String memo;

    /**
     * A null map gives a result whose three fields are all null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Example output: PayResult{resultStatus='9000', result='...', memo=''}.
        return "PayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}';
    }
}
