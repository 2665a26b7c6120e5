package app.common;

/**
 * What the current session is doing, beside the login that AppStore keeps: the VIP page that
 * opened the purchase (sent with the order and the reports) and the running video job.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private int vipPageType;
    private long handleId;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void setVipPageType(int vipPageType) {
        this.vipPageType = vipPageType;
    }

    public void setVipPageCode(int vipPageCode) {
        setVipPageType(vipPageCode);
    }

    public void reportPage(int vipPageCode) {
        setVipPageType(vipPageCode);
    }

    public int getPageCode() {
        return vipPageType;
    }

    public int getEntrance() {
        return vipPageType;
    }

    public int getPayOrderParam() {
        return vipPageType;
    }

    public void saveHandleId(long handleId) {
        this.handleId = handleId;
    }

    public void setHandleId(long handleId) {
        saveHandleId(handleId);
    }
}
