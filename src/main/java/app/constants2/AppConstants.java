package app.constants2;

/**
 * 常用的参数配置
 */
public class AppConstants {

    /**
     * 微信支付 支付方式
     */
    public static final int WECHAT_PAY_TYPE = 1;

}
