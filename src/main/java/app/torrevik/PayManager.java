/*
 * Starts payment for a chosen VIP plan through Alipay or WeChat and reports the outcome as
 * IdLabelPair events on RxBus. payOrder stores the plan, reports a place-order behavior, and then
 * branches on the pay-way code. Alipay's blocking payV2 runs on a new thread, and its result map
 * comes back through handler, which turns the status code into an event. WeChat registers the
 * configured app id and sends a prepared request. All callers share one lazily created instance,
 * together with its vipItem and payType.
 */
package app.torrevik;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.constants2.AppConstants;
import app.behavior.BehaviorReporter;
import app.common.AccountManager;
import app.common.AppStore;
import app.common.JsonUtils;
import app.common.LogUtils;
import app.common.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import app.holder.IdLabelPair;
import app.types.PayWay;
import app.types.order.PayStatus;

import com.alipay.sdk.app.PayTask;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;
import com.bellezo.youyu_fc_base.model.PayOrderResultModel;
import com.bellezo.youyu_fc_base.model.PayResult;
import com.bellezo.youyu_fc_base.model.vo.VipItemVo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付管理
 */
public class PayManager {

    /**
     * Created on the first getInstance call; because the getter is synchronized, concurrent first
     * calls cannot create two instances.
     */
    public static PayManager instance;

    /**
     * 支付的套餐对象
     */
    public VipItemVo vipItem;

    /**
     * Copied into the WeChat request's extData whenever it is non-empty.
     */
    public String payType = "defaultPay";

    /**
     * 支付宝
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Handler(Callback) binds to the looper of the thread that constructs PayManager, so
            // the first getInstance call must happen on a looper thread for results from the
            // payment thread to be handled there.
            switch (msg.what) {
                case 1:
                    // msg.obj is the map returned by payV2 in runAliPay, the only sender of what
                    // 1.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtils.debug(payResult.toString());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Status "9000" posts id 0 and calls onPayResult with the Alipay code;
                        // "8000" posts id -1 labelled as still confirming; any other status posts
                        // id -1 labelled as failed.
                        RxBus.get().post(new IdLabelPair(0, "支付成功"));
                        getInstance().onPayResult(PayWay.ALI_PAY.getCode());
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        RxBus.get().post(new IdLabelPair(-1, "支付结果确认中"));

                    } else {
                        RxBus.get().post(new IdLabelPair(-1, "支付失败"));
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    public static synchronized PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    /**
     * 执行阿里支付
     *
     * @param paySign 支付签名
     */
    private void runAliPay(Activity activity, String paySign) {
        LogUtils.debug("alipayRun");

        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the Alipay flow returns, so this method must run off the main thread,
        // which startAliPay ensures.
        Map<String, String> result = alipay.payV2(paySign, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        LogUtils.debug("what:" + msg.what);
        LogUtils.debug("obj:" + JsonUtils.toJson(msg.obj));
        // Sending the message moves the result from the payment thread to the handler's looper
        // thread.
        handler.sendMessage(msg);

    }

    public void startAliPay(Activity activity, String paySign) {
        // Each call starts a new, unpooled thread.
        Runnable payRunnable = () -> runAliPay(activity, paySign);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public VipItemVo getVipItem() {
        return vipItem;
    }

    /**
     * 下单
     *
     * @param payOrderResultModel 支付信息
     * @param payWay              支付方式
     * @param item                购买的套餐对象
     */
    public void payOrder(Context context, PayOrderResultModel payOrderResultModel, int payWay, VipItemVo item) {
        // The plan is stored and stamped with the order number before any branch runs. The
        // place-order behavior is reported even when payWay matches neither branch.
        this.vipItem = item;

        // 上报行为  提交订单
        vipItem.setOrderNum(payOrderResultModel.getOrderNum());
        BehaviorReporter.addVipBehavior(AccountManager.getInstance().getPageCode() - 49, PayStatus.PAY_ORDER.getCode(), vipItem.getVipItemId(), payOrderResultModel.getOrderNum());

        // 支付宝
        if (payWay == PayWay.ALI_PAY.getCode()) {

            // The context is cast to BaseActivity, so the Alipay path requires an activity of that
            // type; any other context throws ClassCastException.
            getInstance().startAliPay((BaseActivity) context, payOrderResultModel.getSign());
        }
        //微信
        else if (payWay == AppConstants.WECHAT_PAY_TYPE) {

            // Pay-way codes other than Alipay's and WECHAT_PAY_TYPE start no payment.
            getInstance().sendWxPay(context, payOrderResultModel.getWeprepay());
        }
    }

    /**
     * 微信支付
     *
     * @param request 微信支付请求
     */
    public boolean sendWxPay(Context context, PayReq request) {
        // The API is created without an app id; the configured id is registered on the next line,
        // before the install check and the send.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        LogUtils.debug("wxid:" + AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId());
        wxapi.registerApp(AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId());

        // 没有安装微信
        if (!wxapi.isWXAppInstalled()) {
            // When WeChat is missing, the method shows a toast, posts a failure event, and returns
            // false without sending anything.
            ToastUtils.show(context, "请先安装微信");
            // 支付失败
            RxBus.get().post(new IdLabelPair(-1, "支付失败"));
            return false;
        }

        // 支付类型
        if (!TextUtils.isEmpty(this.payType)) {
            // With the default "defaultPay", extData is always set unless payType has been changed
            // to null or empty.
            request.extData = payType;
        }
        LogUtils.debug("wxPay");
        // The method returns true once the request is handed off, whatever sendReq itself returns.
        wxapi.sendReq(request);
        return true;
    }

    /**
     * Called from the handler only after Alipay reports status 9000.
     */
    public void onPayResult(int payType) {
    }

}
