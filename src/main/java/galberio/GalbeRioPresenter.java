/*
 * Loads one page of GalbeRioVo items for a type id, sizes each item's picture from its specs
 * ratio, and passes the same list, changed in place, to showFaceSwaps. The base height picHeight
 * is computed per presenter instance at construction.
 */
package galberio;

import android.text.TextUtils;

import app.common.DensityUtils;
import app.common.PicCompressor;
import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.bellezo.youyu_fc_base.model.vo.GalbeRioVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.List;

public class GalbeRioPresenter extends BasePresenter<GalbeRioView> {
    public final int picHeight;

    public GalbeRioPresenter() {
        // 164dp converted to pixels, minus one; BaseApplication.getInstance() must be available
        // whenever a presenter is constructed.
        picHeight = DensityUtils.dp2px(BaseApplication.getInstance(), 164) - 1;
    }

    public void loadFaceSwaps(long typeId, int pageNum) {
        NetWorkRequest.execute(NetWorkRequest.galbeRioList(typeId, pageNum), new BaseObserver<List<GalbeRioVo>>(view) {
            @Override
            public void onNext(List<GalbeRioVo> list) {
                for (GalbeRioVo vo : list) {
                    if (vo != null) {
                        String specs = vo.getSpecs();
                        // Null items and items with null or empty specs are left unsized but still
                        // reach the view.
                        if (!TextUtils.isEmpty(specs)) {
                            // specs is "width∶height"; scale the picture height to that ratio
                            String[] split = specs.split("∶");
                            if (split != null && split.length == 2 && PicCompressor.isNumeric(split[0]) && PicCompressor.isNumeric(split[1])) {
                                int w = Integer.parseInt(split[0]);
                                int h = Integer.parseInt(split[1]);
                                if (w == h) {
                                    vo.setPicHeight(picHeight);
                                    vo.setSquare(true);
                                } else {
                                    // Example: picHeight 299 and specs 16∶9 give (int)(299 *
                                    // 0.5625) = 168; a ratio taller than wide yields a height
                                    // above picHeight.
                                    int height = (int) (picHeight * (h / (w * 1f)));
                                    vo.setPicHeight(height);
                                    vo.setSquare(false);
                                }
                            } else {
                                // Anything not exactly two numeric parts, such as a single value
                                // or a different separator, is sized as a square.
                                vo.setPicHeight(picHeight);
                                vo.setSquare(true);
                            }
                        }
                    }
                }
                view.showFaceSwaps(list);
            }
        }, lifecycleSubject);
    }
}
