package app.common.ad;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the load parameters of an ad request.
 */
public class AdParamsHelper {

    /**
     * Tags the request with its placement, e.g. "banner", "reward_video" or "native_express".
     */
    public static LoadAdParams create(String placement) {
        Map<String, String> extra = new HashMap<>();
        extra.put("placement", placement);
        LoadAdParams params = new LoadAdParams();
        params.setDevExtra(extra);
        return params;
    }
}
