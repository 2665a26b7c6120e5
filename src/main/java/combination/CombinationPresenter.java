/*
 * Loads the combination list, gives each item a display height scaled from its specs ratio, and
 * groups items by their video flag before one call to the view. Every height derives from the
 * class-wide picHeight, so all cards share one base size.
 */
package combination;

import android.text.TextUtils;

import app.common.DensityUtils;
import app.common.PicCompressor;
import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.bellezo.youyu_fc_base.model.vo.ModelCombinationVo;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import java.util.ArrayList;
import java.util.List;

public class CombinationPresenter extends BasePresenter<CombinationView> {

    public static final int picHeight;

    static {
        // Runs once when the class is first initialised, so BaseApplication.getInstance() must
        // already be usable then; the result is 168dp in pixels minus one.
        picHeight = DensityUtils.dp2px(BaseApplication.getInstance(), 168) - 1;
    }

    public void loadCombinations() {
        NetWorkRequest.execute(NetWorkRequest.combinationList(), new BaseObserver<List<ModelCombinationVo>>(view) {
            @Override
            public void onNext(List<ModelCombinationVo> list) {
                // result holds: all items, items with video, items without video
                List<List<ModelCombinationVo>> combinationVos = new ArrayList<>();
                List<ModelCombinationVo> video = new ArrayList<ModelCombinationVo>();
                List<ModelCombinationVo> image = new ArrayList<ModelCombinationVo>();

                for (ModelCombinationVo vo : list) {
                    if (vo != null) {
                        String specs = vo.getSpecs();
                        if (!TextUtils.isEmpty(specs)) {
                            String[] split = specs.split("∶");
                            if (split.length == 2 && PicCompressor.isNumeric(split[0]) && PicCompressor.isNumeric(split[1])) {
                                int w = Integer.parseInt(split[0]);
                                int h = Integer.parseInt(split[1]);
                                if (w == h) {
                                    vo.setPicHeight(picHeight);
                                    vo.setSquare(true);
                                } else {
                                    // Scales by h/w: with picHeight 299 and specs 3∶4 this gives
                                    // (int)(299 * 1.3333334) = 398, the cast truncating the
                                    // fraction.
                                    int height = (int) (picHeight * (h / (w * 1f)));
                                    vo.setPicHeight(height);
                                    vo.setSquare(false);
                                }
                            } else {
                                // Specs that don't split into exactly two numeric parts, such as a
                                // single value or another separator, fall back to the square
                                // height.
                                vo.setPicHeight(picHeight);
                                vo.setSquare(true);
                            }
                        }
                        // Only a value of exactly 1 counts as video; every other value goes to the
                        // image group.
                        if (vo.getHasVideo() == 1) {
                            video.add(vo);
                        } else {
                            image.add(vo);
                        }
                    }
                }
                // The first entry is the received list itself, not a copy, so it also holds null
                // items and items with empty specs, which were left unsized.
                combinationVos.add(list);
                combinationVos.add(video);
                combinationVos.add(image);
                view.showCombinations(combinationVos);
            }
        }, lifecycleSubject);
    }
}
