/*
 * Full-screen dialog that shows a horizontal list of stored face pictures and hands the chosen one
 * to an OnGalbeRioSelectedListener. onCreate inflates the binding, wires a ClickHandler and builds
 * the adapter. onStart registers the dialog on RxBus and dismiss unregisters it, and the
 * registered flag keeps those two calls paired across repeated shows. A ChooseGalbeRioEvent on the
 * bus reloads the list from AppStore, and a CountHolder carrying the face-swap-video pay code
 * delivers the current selection, as the start button does unless the VIP check sends the user to
 * the pay page. Adding a picture asks for storage permission and then routes to the capture or
 * picture-choosing screen.
 */
package app.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hwangjr.rxbus.RxBus;

import app.common.AccountManager;
import app.common.AppStore;
import app.common.DensityUtils;
import app.common.ToastUtils;
import app.holder.ChooseGalbeRioEvent;
import app.holder.CountHolder;
import app.types.HomeEffectType;
import app.types.VipPageType;
import app.ui.dialog.ChoosePicDialog;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.GalbeRioPicAdapter;
import com.bellezo.fc_ai_effect_module.databinding.DialogChooseFaceSwipBinding;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;

import java.util.List;

/**
 * 描述 显示换脸的图片对话框
 * 提供了选择监听器
 */
public class GalbeRioDialog extends Dialog {
    public OnGalbeRioSelectedListener listener;
    public DialogChooseFaceSwipBinding binding;
    public GalbeRioPicAdapter adapter;
    /**
     * True while this dialog is registered on RxBus, so repeated onStart calls register it once
     * and dismiss unregisters it only when it was registered.
     */
    private boolean registered;

    public GalbeRioDialog(@NonNull Context context, @NonNull OnGalbeRioSelectedListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
    }

    /**
     * Delivered through RxBus: it shows the list, reloads it from AppStore and enables confirm. It
     * uses binding and adapter, which onCreate sets before onStart registers the subscription.
     */
    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnChooseGalbeRio(ChooseGalbeRioEvent event) {
        binding.galbeRioRecycler.setVisibility(View.VISIBLE);
        adapter.resetData(AppStore.getGalbeRioList());
        binding.confirmText.setEnabled(true);
    }

    /**
     * Delivered through RxBus. It passes on the selection only when the holder's value equals the
     * face-swap-video pay code and the list has items, so counts for any other pay source are
     * ignored.
     */
    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnPayIntentEvent(CountHolder countHolder) {
        if (countHolder.value == VipPageType.FACE_SWAP_VIDEO.getCode() && adapter.getItemCount() > 0) {
            listener.onGalbeRioSelected(adapter.getSelectedItem());
        }
    }

    /**
     * 对话框关闭时，要移出订阅信息
     */
    @Override
    public void dismiss() {
        if (registered) {
            RxBus.get().unregister(this);
            // Clearing the flag lets the next onStart register again when the dialog is shown once
            // more.
            registered = false;
        }
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //这里一定要注册订阅者（每次显示时，dismiss 会注销）
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    /**
     * Receives the picked model, either from the start button or from a matching pay event.
     */
    public interface OnGalbeRioSelectedListener {
        /**
         * 图片被选中的回调
         */
        void onGalbeRioSelected(GalbeRioLocalModel model);
    }

    /**
     * Set as the binding's data in onCreate. handleClick tells the three actions apart by view id,
     * and any other id does nothing.
     */
    public class ClickHandler {
        /**
         * 分别处理添加图片，开始创作和关闭操作
         */
        public void handleClick(View view) {
            int vId = view.getId();
            if (vId == R.id.mAddGalbeRioIv) {
                // Each choice calls requestPermission: picking from the gallery passes false and
                // taking a photo passes true.
                new ChoosePicDialog(getContext(), new ChoosePicDialog.ChoosePicListener() {
                    @Override
                    public void onPickPicture() {
                        requestPermission(false);
                    }

                    @Override
                    public void onCapture() {
                        requestPermission(true);
                    }
                }).show();
            } else if (vId == R.id.mStartCreateTv) {
                // A user who is not a VIP in AppStore but whose account info reports hasVip is
                // routed to the VIP pay page with the face-swap-video pay source and effect. Every
                // other user gets the current selection at once.
                if (!AppStore.isVipUser() && AccountManager.getInstance().getAccountInfo().isHasVip()) {
                    ARouter.getInstance().build("/thrid_operate_sdk/arouter_home_vip_activity")
                            .withInt("key_arouter_paysource", VipPageType.FACE_SWAP_VIDEO.getCode())
                            .withInt("key_arouter_effect_intent", HomeEffectType.FACE_SWAP_VIDEO.getCode())
                            .navigation();
                } else {
                    listener.onGalbeRioSelected(adapter.getSelectedItem());
                }
            } else if (vId == R.id.mCloseIv) {
                dismiss();
            }
        }
    }

    /**
     * 申请存储权限，授予后打开拍照或选图页面，被拒绝时提示用户重新授予或手动打开
     */
    public final void requestPermission(boolean requestCamera) {
        // Asks for both storage permissions. requestCamera only picks which screen opens once they
        // are granted, and any denial or partial grant just shows a toast.
        XXPermissions.with(getContext()).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean neverAsk) {
                        // neverAsk tells a permanent refusal apart from one the user can still
                        // change, so each case gets a different toast.
                        if (neverAsk) {
                            ToastUtils.show(getContext(), "授权被永久拒绝，请手动授予");
                        } else {
                            ToastUtils.show(getContext(), "权限授予被拒绝，请重新授予");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // Both routes carry the face-swap-video effect code under the same
                            // key, and only the path changes with requestCamera.
                            ARouter.getInstance().build(requestCamera ? "/fc_ai_effect_module/capture_activity" : "/fc_ai_effect_module/choose_picture_activity")
                                    .withInt("key_arouter_effect_intent", HomeEffectType.FACE_SWAP_VIDEO.getCode())
                                    .navigation();
                        } else {
                            ToastUtils.show(getContext(), "部分权限被拒绝，请重新授予");
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The window layout params below make it fill the screen.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_choose_face_swip, null, false);
        // Gives the layout the ClickHandler that handles the add, start and close taps.
        binding.setData(new GalbeRioDialog.ClickHandler());
        setContentView(binding.getRoot());
        // Neither back nor an outside tap closes the dialog, so it closes only through dismiss, as
        // the close button does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        // A transparent window background, so only the layout's own backgrounds show.
        dialogWindow.setBackgroundDrawableResource(com.bellezo.youyu_fc_base.R.color.trans);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // Must run after binding is set, since it reads the recycler, confirm and firstImage views
        // from it.
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        binding.galbeRioRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Created here with no data passed in. getItemCount below sets the first visible state.
        adapter = new GalbeRioPicAdapter();
        binding.galbeRioRecycler.setAdapter(adapter);
        // With no items, the recycler is hidden and confirm stays disabled until OnChooseGalbeRio
        // reloads the list. The 25 dp start margin applies only when there are items, and it needs
        // firstImage inside a LinearLayout.
        if (adapter.getItemCount() > 0) {
            binding.galbeRioRecycler.setVisibility(View.VISIBLE);
            binding.confirmText.setEnabled(true);
            ((LinearLayout.LayoutParams) binding.firstImage.getLayoutParams()).setMarginStart(DensityUtils.dp2px(getContext(), 25.0F));
        } else {
            binding.galbeRioRecycler.setVisibility(View.GONE);
            binding.confirmText.setEnabled(false);
        }
    }
}
