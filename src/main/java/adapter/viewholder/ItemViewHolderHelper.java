/*
 * Supplies the load-more footer view for a list built on the library's load-more base class.
 * getRootView inflates one item layout, and each of the four state getters returns a different
 * child of that layout by id, which the base class switches between for the loading, complete, end
 * and failed states.
 */
package adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellezo.fachange.R;

/**
 * 描述 ItemViewHolder辅助类，负责根据不同资源得到四个item的view
 */
public class ItemViewHolderHelper extends BaseLoadMoreView {

    @Override
    public View getLoadComplete(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.mBaseLayout);
    }

    @Override
    public View getLoadEndView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.mCaptureView);
    }

    @Override
    public View getLoadFailView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.mCoverView);
    }

    @Override
    public View getLoadingView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.mDisplayIv);
    }

    @Override
    public View getRootView(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false so that the list, not the inflater, adds the view, while passing
        // the parent keeps the layout params of the layout's root.
        return inflater.inflate(R.layout.recycler_item_result_picture_layout, viewGroup, false);
    }
}
