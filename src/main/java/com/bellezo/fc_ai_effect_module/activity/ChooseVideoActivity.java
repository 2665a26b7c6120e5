/*
 * Lists local videos in a three-column grid, one page at a time, for choosing one to process.
 * loadVideoPage switches the shared picture-selector config to video and asks LocalMediaPageLoader
 * for page pageIndex. onMediaLoaded fills the adapter, sets the load-more state and advances
 * pageIndex. The first cell is an empty entry that opens video recording. Any other cell opens the
 * video preview with its duration and path.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.holder.StepFinishEvent;
import app.types.VipPageType;
import app.common.AccountManager;
import app.common.AppStore;
import app.common.DensityUtils;
import app.dialog.PortraitVideoDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.ChooseVideoAdapter;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChooseVideoBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseBannerAdActivity;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.LocalMediaPageLoader;

import java.util.List;

@Route(path = "/fc_ai_effect_module/choose_video_activity")
public class ChooseVideoActivity extends BaseBannerAdActivity {

    public ActivityChooseVideoBinding binding;
    public ChooseVideoAdapter adapter;

    /**
     * Next page to request. It starts at 1 and advances only in onMediaLoaded after results
     * arrive.
     */
    public int pageIndex = 1;

    /**
     * Page 1 replaces the list and gets an empty LocalMedia at index 0 as the record cell. Later
     * pages are appended. isHasMore chooses between loadMoreComplete and loadMoreEnd. When the
     * activity is finishing, only the loading is dismissed.
     */
    private void onMediaLoaded(List<LocalMedia> result, int currentPage, boolean isHasMore) {
        if (!isFinishing()) {
            if (pageIndex == 1) {
                // 添加一条空记录，用于拍摄视频
                result.add(0, new LocalMedia());
                adapter.setList(result);
            } else {
                adapter.addData(result);
            }

            if (isHasMore) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }

            pageIndex++;
        }

        dismissLoading();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LocalMedia media = this.adapter.getItem(position);
        // 若当前视频列表接口没有返回真实地址，进行视频拍摄
        if (TextUtils.isEmpty(media.getPath())) {
            ARouter.getInstance()
                    .build("/fc_ai_effect_module/record_video_activity")
                    .navigation();
        } else {
            // 路由到视频预览界面
            ARouter.getInstance()
                    .build("/fc_ai_effect_module/video_prevideo_activity")
                    .withLong("key_arouter_video_time", media.getDuration())
                    .withString("key_arouter_video_path", media.getRealPath())
                    .navigation();
        }
    }

    public final void loadVideoPage() {
        // 设定模式用于加载视频
        PictureSelectionConfig.getInstance().chooseMode = PictureMimeType.ofVideo();
        // The page number is the current pageIndex, and results arrive in onMediaLoaded.
        LocalMediaPageLoader.getInstance(this).loadPageMediaData(
                (long) -1,
                pageIndex,
                40,
                40,
                this::onMediaLoaded
        );
    }

    @Override
    public void init() {
        // 指定VIP会员页面类型
        AccountManager.getInstance().setVipPageType(VipPageType.COMICS_VIDEO.getCode());
        binding = (ActivityChooseVideoBinding) bindContentView();
        super.init();

        // 加载视频数据
        adapter = new ChooseVideoAdapter();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more requests call loadVideoPage, which fetches the page after the last one
        // received.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadVideoPage);

        binding.b.setLayoutManager(new GridLayoutManager(this, 3));
        binding.b.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPx(this, 8.0F),
                DensityUtils.dpToPx(this, 10.0F)));
        binding.b.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        // The first page is requested directly, and onMediaLoaded dismisses this loading
        // indicator.
        showLoading();
        loadVideoPage();

        // The portrait video tips dialog opens on entry when showVideoTips is set.
        if (AppStore.showVideoTips) {
            PortraitVideoDialog dialog = new PortraitVideoDialog(this);
            dialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_video;
    }

    @Override
    public String getTitleText() {
        return "请选择视频";
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void onStepFinish(StepFinishEvent event) {
        finish();
    }
}
