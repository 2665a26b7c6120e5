package app.common;

import com.bellezo.youyu_fc_base.model.ConfigResponse;
import com.bellezo.youyu_fc_base.model.vo.GalbeRioVo;
import com.bellezo.youyu_fc_base.model.vo.ModelCombinationVo;

/**
 * What the current session is doing, beside the login and config that AppStore keeps (read
 * through here too): the template chosen on the home page, the VIP page that opened the purchase
 * (sent with the order and the reports) and the running video job.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private GalbeRioVo galbeRioVo;
    private ModelCombinationVo selectedModel;
    private boolean videoAccessGranted;
    private int vipPageType;
    private long handleId;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void setSelectedGalbeRio(GalbeRioVo galbeRioVo) {
        this.galbeRioVo = galbeRioVo;
    }

    /**
     * The face-swap template chosen last; getUserInfo and getAccountInfo are its other names.
     */
    public GalbeRioVo getGalbeRioVo() {
        return galbeRioVo;
    }

    public GalbeRioVo getUserInfo() {
        return galbeRioVo;
    }

    public GalbeRioVo getAccountInfo() {
        return galbeRioVo;
    }

    public void setSelectedModel(ModelCombinationVo selectedModel) {
        this.selectedModel = selectedModel;
    }

    /**
     * The recommended combo chosen last (its picture goes through the combo upload).
     */
    public ModelCombinationVo getSelectedModel() {
        return selectedModel;
    }

    public void setVideoAccessGranted(boolean videoAccessGranted) {
        this.videoAccessGranted = videoAccessGranted;
    }

    public boolean isLoggedIn() {
        return AppStore.isLoggedIn();
    }

    public void setLoginRedirecting(boolean loginRedirecting) {
        AppStore.isLoginRedirecting = loginRedirecting;
    }

    public ConfigResponse getConfig() {
        return AppStore.getConfigResponse();
    }

    public long getUserId() {
        return AppStore.getLoginResponse().getUserVo().getUserId();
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
