/*
 * Routing helpers built on ARouter. One opens the rating screen when AppStore allows it; the other
 * copies a JSON list of key-value extras onto a Postcard.
 */
package app.common;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.youyu_fc_base.model.ExtraParamModel;

import java.util.List;

public class RouterUtils {

    public static boolean navigateToEvaluationIfNeeded() {
        if (!AppStore.shouldShowAppScore()) {
            return false;
        }
        ARouter.getInstance().build("/app/evaluation_activity").navigation();
        return true;
    }

    public static void addExtrasToPostcard(Postcard postcard, String params) {
        // Empty or null params add nothing. Otherwise the JSON is parsed into the same
        // ExtraParamModel type that AppStore.startLogin serializes.
        if (!TextUtils.isEmpty(params)) {
            List<ExtraParamModel> paramModels =
                    JsonUtils.jsonToList(params, ExtraParamModel.class);
            for (int i = 0; i < paramModels.size(); i++) {
                ExtraParamModel paramModel = paramModels.get(i);
                // An empty string value marks an int extra taken from getIntValue. Example: key
                // id, empty value and int 5 becomes withInt("id", 5).
                if (TextUtils.isEmpty(paramModel.getValue())) {
                    //此key为int
                    postcard.withInt(paramModel.getKey(), paramModel.getIntValue());
                } else {
                    postcard.withString(paramModel.getKey(), paramModel.getValue());
                }
            }
        }
    }
}
