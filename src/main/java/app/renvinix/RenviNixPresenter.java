/*
 * Presenter that starts a video synthesis and then polls for its result. startSynthesis reports
 * the times value, stores the returned handle id in the handleId field and through AccountManager,
 * then calls queryResult. queryResult reads handleId, so it must run only after that assignment.
 * Polling repeats on a background thread every second while handleError accepts the error.
 */
package app.renvinix;

import app.common.AccountManager;
import app.core.base.BasePresenter;

import com.bellezo.youyu_fc_base.model.vo.HandleVo;
import com.bellezo.youyu_fc_base.network.net.BaseException;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

public class RenviNixPresenter extends BasePresenter<RenviNixView> {

    /**
     * Set on each successful start and read by every poll; a second startSynthesis replaces it, so
     * later polls use the new id.
     */
    private long handleId;

    // 开始视频合成
    public void startSynthesis(String uid,int sex,int type,int social) {
        NetWorkRequest.execute(NetWorkRequest.webRenviNix_v1(uid, sex, type, social), new BaseObserver<HandleVo>(view,false) {
            @Override
            public void onNext(HandleVo handleVo) {
                view.onTimesReceived(handleVo.getTimes());
                handleId = handleVo.getHandleId();
                AccountManager.getInstance().saveHandleId(handleVo.getHandleId());
                queryResult();
            }

            @Override
            public void onError(Throwable t) {
                if(t instanceof BaseException){
                    view.onSynthesisError(((BaseException) t).getMsg());
                }else{
                    super.onError(t);
                }
            }
        }, lifecycleSubject);
    }

    // 查询结果
    private void queryResult(){
        NetWorkRequest.execute(NetWorkRequest.renviNixResult(handleId), new BaseObserver<String>(view,false) {
            @Override
            public void onNext(String videoUrl) {
                view.onResult(videoUrl);
            }

            @Override
            public void onError(Throwable t) {
                if(handleError(t)){
                    // Each retry starts a new thread that sleeps 1000 ms and then calls
                    // queryResult off the calling thread. Polling continues for as long as each
                    // failure satisfies handleError(t).
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            //独立线程里面
                            try {
                                Thread.sleep(1000);
                               queryResult();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }else if (t instanceof BaseException) {
                    view.onSynthesisError(((BaseException) t).getMsg());
                } else {
                    super.onError(t);
                }
            }
        }, lifecycleSubject);
    }
}
