/*
 * Sends behavior-tracking events to the server as fire-and-forget calls. Each static method builds
 * a string-to-string parameter map and leaves out optional ids that are zero. It subscribes on the
 * io scheduler and delivers results on the Android main thread. The anonymous observers keep the
 * Disposable from onSubscribe and dispose it on error or completion. The response is otherwise
 * ignored, so callers get no result or error back.
 */
package app.behavior;

import com.bellezo.youyu_fc_base.network.net.ApiResponse;
import com.bellezo.youyu_fc_base.network.net.NetWork;
import com.bellezo.youyu_fc_base.network.net.NetWorkApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BehaviorReporter {

    public static void addBehavior(int behaviorType, long relation) {
        Map<String, String> param = new HashMap<>();
        param.put("behaviorType", String.valueOf(behaviorType));
        // A relation of 0 means none, so the relationId key is left out instead of being sent as
        // "0". For example, addBehavior(3, 0) sends only behaviorType=3.
        if (relation != 0) {
            param.put("relationId", String.valueOf(relation));
        }
        // A new API instance is created on each call. Nothing is returned to the caller, so the
        // request cannot be cancelled from outside.
        NetWork.create(NetWorkApi.class).addBehavior(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<Object>>() {

                    // Set in onSubscribe, which RxJava calls before any other callback. The null
                    // checks below still guard it before dispose.
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ApiResponse<Object> objectApiResponse) {
                        String item = "添加行为埋点成功"+behaviorType;
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Checking isDisposed first means dispose is skipped if the subscription
                        // has already been disposed.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {

                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }

                    }
                });
    }


    /**
     * Follows the same pattern as addBehavior but posts to vipAdd. sourceType is always sent,
     * while itemId and orderNum are each left out when zero. For example, (1, 2, 0, 55) sends
     * behaviorType=1, sourceType=2 and orderNum=55.
     */
    public static void addVipBehavior(int behaviorType,int sourceType,long itemId,long orderNum) {
        HashMap<String, String> param = new HashMap<>();
        param.put("behaviorType", String.valueOf(behaviorType));
        param.put("sourceType", String.valueOf(sourceType));
        if (itemId != 0) {
            param.put("itemId", String.valueOf(itemId));
        }
        if (orderNum != 0) {
            param.put("orderNum", String.valueOf(orderNum));
        }
        NetWork.create(NetWorkApi.class).vipAdd(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<Object>>() {

                    public Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    // The response body is not examined.
                    @Override
                    public void onNext(ApiResponse<Object> objectApiResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {

                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }

                    }
                });
    }
}
