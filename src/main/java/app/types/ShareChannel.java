/*
 * Enumerates share targets with unique codes 1 to 12, display labels and icon resource ids from
 * the generated R class. fromCode turns a stored code back into a constant so its label and icon
 * can be looked up.
 */
package app.types;

import com.bellezo.youyu_fc_base.R;

public enum ShareChannel {
    TIKTOK(1,"抖音", R.mipmap.icon_share_tiktok),
    WECHAT(2,"微信好友", R.mipmap.icon_share_wx),
    WECHAT_TIME_LINE(3,"朋友圈", R.mipmap.icon_share_wx_friend_circle),
    QQ(4,"QQ好友", R.mipmap.icon_share_qq),
    QQ_ZONE(5,"QQ空间", R.mipmap.icon_share_qq_zone),
    KUAISHOU(6,"快手", R.mipmap.icon_share_kuaishou),
    /**
     * Entries from here through MORE use icon id 0, which Android treats as no resource, so they
     * show no icon.
     */
    APPLE(7,"Apple", 0),
    WEIBO(8,"微博", 0),
    MESSAGE(9,"短信", 0),
    AIR_DROP(10,"隔空投送", 0),
    MORE(11,"更多", 0),
    RED_BOOK(12,"小红书", R.mipmap.icon_share_redbook);

    public int code;
    public String label;
    public int iconRes;

    ShareChannel(int code, String label, int iconRes) {
        this.code = code;
        this.label = label;
        this.iconRes = iconRes;
    }

    /**
     * Returns null for any code outside 1 to 12, so check the result before calling getLabel or
     * getIconRes.
     */
    public static ShareChannel fromCode(int code) {
        ShareChannel[] values = ShareChannel.values();
        for (ShareChannel value : values) {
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
