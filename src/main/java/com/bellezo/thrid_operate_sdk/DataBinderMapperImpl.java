/*
 * Turns an inflated layout of this module into its binding object in two steps. layoutIds first
 * converts the resource id to a small local number, then the root's tag string is checked before
 * the matching BindingImpl is built. Layouts that are not listed fall through to null. getLayoutId
 * and convertBrIdToString run the reverse lookups through two nested static tables, whose keys
 * mirror the tag strings and the BR constants.
 */
package com.bellezo.thrid_operate_sdk;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.thrid_operate_sdk.databinding.ActivityCheckVipBindingImpl;
import com.bellezo.thrid_operate_sdk.databinding.ActivityHomeVipBindingImpl;
import com.bellezo.thrid_operate_sdk.databinding.ActivityLoginBindingImpl;
import com.bellezo.thrid_operate_sdk.databinding.ActivityPhoneLoginBindingImpl;
import com.bellezo.thrid_operate_sdk.databinding.ActivityShowEffectBindingImpl;
import com.bellezo.thrid_operate_sdk.databinding.ActivityStuckVipBindingImpl;
import com.bellezo.thrid_operate_sdk.databinding.ActivityTestLoginBindingImpl;
import com.bellezo.thrid_operate_sdk.databinding.ActivityVipBindingImpl;
import com.bellezo.thrid_operate_sdk.databinding.FragmentVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes; the tag stored on each inflated root picks the
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray answers 0 for a missing key, and
     * getDataBinder reads 0 as a layout from elsewhere.
     */
    private static final int LAYOUT_ACTIVITYCHECKVIP = 1;

    private static final int LAYOUT_ACTIVITYHOMEVIP = 2;

    private static final int LAYOUT_ACTIVITYLOGIN = 3;

    private static final int LAYOUT_ACTIVITYPHONELOGIN = 4;

    private static final int LAYOUT_ACTIVITYSHOWEFFECT = 5;

    private static final int LAYOUT_ACTIVITYSTUCKVIP = 6;

    private static final int LAYOUT_ACTIVITYTESTLOGIN = 7;

    private static final int LAYOUT_ACTIVITYVIP = 8;

    private static final int LAYOUT_FRAGMENTVIP = 9;

    /**
     * Maps R.layout ids to the local constants above; get() returns 0 for a layout not listed
     * here.
     */
    public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(9);

    static {
        // Adding a layout takes three matching edits: a put here, a case testing its tag in
        // getDataBinder, and a key in InnerLayoutIdLookup.
        layoutIds.put(R.layout.activity_check_vip, LAYOUT_ACTIVITYCHECKVIP);
        layoutIds.put(R.layout.activity_home_vip, LAYOUT_ACTIVITYHOMEVIP);
        layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
        layoutIds.put(R.layout.activity_show_effect, LAYOUT_ACTIVITYSHOWEFFECT);
        layoutIds.put(R.layout.activity_stuck_vip, LAYOUT_ACTIVITYSTUCKVIP);
        layoutIds.put(R.layout.activity_test_login, LAYOUT_ACTIVITYTESTLOGIN);
        layoutIds.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        // The nine puts match the capacity passed to the constructor.
        layoutIds.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers of dependency modules, used for layouts this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Each call builds new mapper instances.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.bellezo.youyu_fc_base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_vip gives 8 and reaches the LAYOUT_ACTIVITYVIP case; a layout
        // from another module gives 0 and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // 0 means the layout is not one of this module's; returning null leaves it to other
        // mappers.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // The tag names the layout and variant, so an untagged root cannot be matched.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default: every value stored in layoutIds has a case, and each case
            // returns or throws.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCHECKVIP: {
                    // Only the _0 tag is accepted, so a root tagged for another layout or variant
                    // falls to the throw.
                    if ("layout/activity_check_vip_0".equals(tag)) {
                        return new ActivityCheckVipBindingImpl(component, view);
                    }
                    // Throwing rather than returning null keeps a wrong tag on a known layout from
                    // looking like an unknown layout.
                    throw new IllegalArgumentException("The tag for activity_check_vip is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOMEVIP: {
                    if ("layout/activity_home_vip_0".equals(tag)) {
                        return new ActivityHomeVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_vip is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPHONELOGIN: {
                    if ("layout/activity_phone_login_0".equals(tag)) {
                        return new ActivityPhoneLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSHOWEFFECT: {
                    if ("layout/activity_show_effect_0".equals(tag)) {
                        return new ActivityShowEffectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_effect is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSTUCKVIP: {
                    if ("layout/activity_stuck_vip_0".equals(tag)) {
                        return new ActivityStuckVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stuck_vip is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTESTLOGIN: {
                    if ("layout/activity_test_login_0".equals(tag)) {
                        return new ActivityTestLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIP: {
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVIP: {
                    if ("layout/fragment_vip_0".equals(tag)) {
                        return new FragmentVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
                }
            }
        }

        // Reached only for layouts not in layoutIds.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // HashMap would also give null for a null key, since none is stored; this check just skips
        // the lookup.
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag checks in getDataBinder; a null or unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Returning tmpVal directly would unbox null and throw NullPointerException for an unknown
        // tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id other than 0 to 3, for example 4.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root form. No layout here is mapped for it, so after the tag check it returns
        // null.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as the single-root form, and a result of 0 skips the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked; a missing tag throws even though the method
            // then returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Binding variable ids local to this module, the values of BR.
     */
    public static class InnerBrLookup {
        /**
         * Sized for the four ids; the strings are the names of the BR constants.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Keys must equal the values in this module's BR class: _all 0, clickHandler 1,
            // handler 2, listener 3.
            sKeys.put(0, "_all");
            sKeys.put(1, "clickHandler");
            sKeys.put(2, "handler");
            sKeys.put(3, "listener");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * There is one key per mapped layout, and each value is the R.layout id, the reverse of
         * the tag check.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            // Keys must match the tag strings tested in getDataBinder exactly.
            sKeys.put("layout/activity_check_vip_0", R.layout.activity_check_vip);
            sKeys.put("layout/activity_home_vip_0", R.layout.activity_home_vip);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
            sKeys.put("layout/activity_show_effect_0", R.layout.activity_show_effect);
            sKeys.put("layout/activity_stuck_vip_0", R.layout.activity_stuck_vip);
            sKeys.put("layout/activity_test_login_0", R.layout.activity_test_login);
            sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
            sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
        }
    }
}
