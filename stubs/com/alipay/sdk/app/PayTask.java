/*
 * Stand-in for the Alipay SDK (a payment service, not rebuilt here). payV2 answers what
 * PayTask.answer says; billing is not rebuilt, so by default the payment is cancelled and unpaid.
 * Only test code may set another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {

    /** Decides the result map for an order string; unpaid ("6001", cancelled by the user) by default. */
    public static Function<String, Map<String, String>> answer = orderInfo -> result("6001", "用户中途取消");

    public PayTask(Activity activity) {
    }

    /** Blocks like the real one, so callers run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (TextUtils.isEmpty(orderInfo)) {
            return result("4000", "订单信息为空");
        }
        return answer.apply(orderInfo);
    }

    private static Map<String, String> result(String resultStatus, String memo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", memo);
        result.put("result", "");
        return result;
    }
}
