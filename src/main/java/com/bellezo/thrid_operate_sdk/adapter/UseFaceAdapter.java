/*
 * Banner adapter that previews one image file in two usage pages built from the same item layout.
 * Position 0 shows the wxLayout group with a single image. Every other position shows the qqLayout
 * group with two copies of the image and a caption that includes the app name. Each bind decodes
 * the file at imagePath again through loadFaceBitmap. The page's action text reports its position
 * to the OnFaceActionListener given to the constructor.
 */
package com.bellezo.thrid_operate_sdk.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BitmapUtils;

import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class UseFaceAdapter extends BannerAdapter<Integer, UseFaceAdapter.FaceViewHolder> {

    /**
     * Path of the image file that is decoded on each bind. It is final, so one adapter always
     * previews the same file.
     */
    public final String imagePath;

    /**
     * Receiver for taps on the action text. The constructor takes it as non-null, and
     * notifyFaceAction calls it with no null check.
     */
    public OnFaceActionListener faceActionListener;

    public UseFaceAdapter(List<Integer> dataList, String imagePath, @NonNull OnFaceActionListener faceActionListener) {
        super(dataList);
        this.faceActionListener = faceActionListener;
        this.imagePath = imagePath;
    }

    public interface OnFaceActionListener {
        /**
         * Receives the position that onBindView had for the tapped page: 0 means the wxLayout
         * page, and any other value means the qqLayout page.
         */
        void onFaceAction(final int bannerPosition);
    }

    @NonNull
    @Override
    public FaceViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new FaceViewHolder(BannerUtils.getView(parent, R.layout.item_use_face_wechat));
    }

    /**
     * Passes only the bound page position on to the listener.
     */
    private void notifyFaceAction(final int selectPosition, View v) {
        faceActionListener.onFaceAction(selectPosition);
    }

    /**
     * Decodes the file each time it is called, so a qqLayout bind decodes it twice, once for each
     * image view.
     */
    public final Bitmap loadFaceBitmap() {
        return BitmapUtils.decodeFileToBitmap(imagePath);
    }

    @Override
    public void onBindView(FaceViewHolder holder, Integer data, int position, int size) {
        // Each branch sets both layouts, one visible and one gone, because a holder can be reused
        // across pages. Setting only one would let a reused holder show both groups.
        if (position == 0) {
            holder.qqLayout.setVisibility(View.GONE);
            holder.wxLayout.setVisibility(View.VISIBLE);

            holder.title1.setText("使用场景1：");
            holder.title2.setText("用作微信头像，刷爆朋友圈");

            holder.actionTv.setText("更新微信头像");

            holder.faceImage.setImageBitmap(loadFaceBitmap());
        } else {
            holder.wxLayout.setVisibility(View.GONE);
            holder.qqLayout.setVisibility(View.VISIBLE);

            holder.title1.setText("使用场景2：");
            holder.title2.setText("用作QQ头像，聊天也酷炫");
            holder.actionTv.setText("更新QQ头像");

            // The %s placeholder is filled with the app_name string, looked up through the
            // BaseApplication instance.
            holder.descTv.setText(String.format("我用%s的特效做的", BaseApplication.getInstance().getString(R.string.app_name)));
            holder.face01Image.setImageBitmap(loadFaceBitmap());
            holder.face02Image.setImageBitmap(loadFaceBitmap());
        }

        // Each bind sets a fresh click listener over the one from the holder's previous page, so a
        // tap reports the position of the page now shown.
        holder.actionTv.setOnClickListener(v -> notifyFaceAction(position, v));
    }

    /**
     * Looks up the views of item_use_face_wechat once per holder. The wxLayout and qqLayout groups
     * live in the same inflated view, and onBindView switches between them.
     */
    public static class FaceViewHolder extends RecyclerView.ViewHolder {
        public TextView title1;
        public TextView title2;
        public TextView actionTv;
        public TextView descTv;

        public ImageView faceImage;
        public ImageView face01Image;
        public ImageView face02Image;

        public ConstraintLayout qqLayout;
        public ConstraintLayout wxLayout;

        public FaceViewHolder(@NonNull View itemView) {
            super(itemView);
            title1 = itemView.findViewById(R.id.mTitle01);
            title2 = itemView.findViewById(R.id.mTitle02);
            actionTv = itemView.findViewById(R.id.mUseFaceTv);
            descTv = itemView.findViewById(R.id.mQItemTv);

            qqLayout = itemView.findViewById(R.id.qqLy);
            wxLayout = itemView.findViewById(R.id.wxLy);

            faceImage = itemView.findViewById(R.id.mFaceIv);
            face01Image = itemView.findViewById(R.id.mFace01);
            face02Image = itemView.findViewById(R.id.mFace02);
        }
    }
}
