/*
 * Resolves data binding classes for five dialog layouts. A layout resource id is first mapped to a
 * small local number through layoutIds. getDataBinder then checks the root view's tag against the
 * expected tag string before it builds the matching binding. getLayoutId does the reverse lookup
 * from tag to resource id, and convertBrIdToString names the two bindable ids. Ids that are not
 * listed yield null or 0.
 */
package com.bellezo.youyu_fc_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.youyu_fc_base.databinding.DialogChoosePicOrCaptureBindingImpl;
import com.bellezo.youyu_fc_base.databinding.DialogCommonTipBindingImpl;
import com.bellezo.youyu_fc_base.databinding.DialogContactUsBindingImpl;
import com.bellezo.youyu_fc_base.databinding.DialogEvaluationBindingImpl;
import com.bellezo.youyu_fc_base.databinding.DialogQuitEnsureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it does not hold,
     * and getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_DIALOGCHOOSEPICORCAPTURE = 1;

    private static final int LAYOUT_DIALOGCOMMONTIP = 2;

    private static final int LAYOUT_DIALOGCONTACTUS = 3;

    private static final int LAYOUT_DIALOGEVALUATION = 4;

    private static final int LAYOUT_DIALOGQUITENSURE = 5;
    /**
     * Keys are layout resource ids and values are the local numbers above; the array is sized for
     * the five entries.
     */
    public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(5);

    static {
        layoutIds.put(R.layout.dialog_choose_pic_or_capture, LAYOUT_DIALOGCHOOSEPICORCAPTURE);
        layoutIds.put(R.layout.dialog_common_tip, LAYOUT_DIALOGCOMMONTIP);
        layoutIds.put(R.layout.dialog_contact_us, LAYOUT_DIALOGCONTACTUS);
        layoutIds.put(R.layout.dialog_evaluation, LAYOUT_DIALOGEVALUATION);
        layoutIds.put(R.layout.dialog_quit_ensure, LAYOUT_DIALOGQUITENSURE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns two further mappers, one from the AndroidX base adapters and one from the
        // com.chad.library package, for use alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.dialog_common_tip gives 2, so the view must carry the tag
        // layout/dialog_common_tip_0, and a DialogCommonTipBindingImpl is returned. An unlisted id
        // gives 0 and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag cannot be matched to a layout variant, so it fails with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DIALOGCHOOSEPICORCAPTURE: {
                    if ("layout/dialog_choose_pic_or_capture_0".equals(tag)) {
                        return new DialogChoosePicOrCaptureBindingImpl(component, view);
                    }
                    // A tag naming any other layout or variant throws, so this binding is built
                    // only on a view whose tag names this layout.
                    throw new IllegalArgumentException("The tag for dialog_choose_pic_or_capture is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCOMMONTIP: {
                    if ("layout/dialog_common_tip_0".equals(tag)) {
                        return new DialogCommonTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCONTACTUS: {
                    if ("layout/dialog_contact_us_0".equals(tag)) {
                        return new DialogContactUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGEVALUATION: {
                    if ("layout/dialog_evaluation_0".equals(tag)) {
                        return new DialogEvaluationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_evaluation is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGQUITENSURE: {
                    if ("layout/dialog_quit_ensure_0".equals(tag)) {
                        return new DialogQuitEnsureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quit_ensure is invalid. Received: " + tag);
                }
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0 or 1, as SparseArray.get does for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null at once. For a listed layout the first view must carry
        // a tag, and null is still returned after that check, so this multi-view form gives null
        // for every input.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class InnerBrLookup {
        /**
         * Index 0 holds the name _all and index 1 holds clickHandler; these are the only bindable
         * names this mapper reports.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickHandler");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Tag strings end in _0, the same form getDataBinder compares against, and each maps back
         * to its layout resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/dialog_choose_pic_or_capture_0", R.layout.dialog_choose_pic_or_capture);
            sKeys.put("layout/dialog_common_tip_0", R.layout.dialog_common_tip);
            sKeys.put("layout/dialog_contact_us_0", R.layout.dialog_contact_us);
            sKeys.put("layout/dialog_evaluation_0", R.layout.dialog_evaluation);
            sKeys.put("layout/dialog_quit_ensure_0", R.layout.dialog_quit_ensure);
        }
    }
}
