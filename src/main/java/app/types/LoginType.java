/*
 * Enumerates login methods, each tied to a unique code from 1 to 7, a display label and an icon
 * resource id from the generated R class.
 */
package app.types;

import com.bellezo.youyu_fc_base.R;

public enum LoginType {
    TIKTOK(1,"抖音", R.mipmap.icon_login_type_tiktok),
    WECHAT(2,"微信", R.mipmap.icon_login_type_wx),
    QQ(3,"QQ", R.mipmap.icon_login_type_qq),
    /**
     * Android treats resource id 0 as no resource, so this login method has no icon.
     */
    APPLE(4,"apple", 0),
    KUAISHOU(5,"快手", R.mipmap.icon_login_type_kuaishou),
    WEIBO(6,"微博", R.mipmap.icon_login_type_weibo),
    PHONE(7,"手机号", R.mipmap.icon_login_type_phone);

    public int code;
    public String label;
    public int iconRes;

    LoginType(int code, String label, int iconRes) {
        this.code = code;
        this.label = label;
        this.iconRes = iconRes;
    }

    /**
     * Scans values() in order and returns the constant whose code matches; an unknown code such as
     * 0 or 8 yields null.
     */
    public static LoginType fromCode(int code) {
        LoginType[] values = LoginType.values();
        for (LoginType value : values) {
            if (code == value.code) {
                return value;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getCode() {
        return code;
    }
}
