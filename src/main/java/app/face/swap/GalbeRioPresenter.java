/*
 * Starts a face-swap job for a dynamic id and a video URL and passes the returned HandleVo to the
 * view through showHandleResult.
 */
package app.face.swap;

import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.HandleVo;
import com.bellezo.youyu_fc_base.network.net.BaseException;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class GalbeRioPresenter extends BasePresenter<GalbeRioView> {

    public void swapFace(long dnamicId, String videoUrl) {

        NetWorkRequest.execute(NetWorkRequest.galbeRioHandle(dnamicId, videoUrl),
                new BaseObserver<HandleVo>(view, false) {
                    @Override
                    public void onNext(HandleVo handleVo) {
                        view.showHandleResult(handleVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling always runs first. Only a BaseException also has its
                        // server message passed to showSwapError, so other errors never reach
                        // showSwapError.
                        super.onError(e);
                        if (e instanceof BaseException) {
                            view.showSwapError(((BaseException) e).getMsg());
                        }
                    }
                }, lifecycleSubject);
    }
}
