/*
 * Resolves bindings for thirteen layouts in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns a resource
 * layout id into a local number, and getDataBinder switches on that number, checks the root view's
 * tag and constructs the matching BindingImpl. getLayoutId goes the other way, from a tag string
 * to a resource id, and convertBrIdToString turns BR ids into variable names through lazily built
 * tables. Unlisted layouts, tags and ids give null or 0, which leaves them to the base module's
 * mapper that collectDependencies returns.
 */
package com.bellezo.fachange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fachange.databinding.ActivityAboutAppBindingImpl;
import com.bellezo.fachange.databinding.ActivityEvaluationBindingImpl;
import com.bellezo.fachange.databinding.ActivityFeedbackBindingImpl;
import com.bellezo.fachange.databinding.ActivityMainBindingImpl;
import com.bellezo.fachange.databinding.ActivityNewComerWelfareBindingImpl;
import com.bellezo.fachange.databinding.ActivitySettingBindingImpl;
import com.bellezo.fachange.databinding.ActivityTestBindingImpl;
import com.bellezo.fachange.databinding.ActivityUserBindingImpl;
import com.bellezo.fachange.databinding.FragmentHomeBindingImpl;
import com.bellezo.fachange.databinding.FragmentHomeEffectBindingImpl;
import com.bellezo.fachange.databinding.FragmentHomeMoreBindingImpl;
import com.bellezo.fachange.databinding.FragmentRecommendBindingImpl;
import com.bellezo.fachange.databinding.FragmentUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes (what the data-binding compiler generates); the
 * other modules' mappers are its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 13 with none at 0, because SparseIntArray.get returns 0 for a
     * missing key. A result of 0 therefore means the layout is not one of this module's.
     */
    private static final int LAYOUT_ACTIVITYABOUTAPP = 1;
    private static final int LAYOUT_ACTIVITYEVALUATION = 2;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 3;
    private static final int LAYOUT_ACTIVITYMAIN = 4;
    private static final int LAYOUT_ACTIVITYNEWCOMERWELFARE = 5;
    private static final int LAYOUT_ACTIVITYSETTING = 6;
    private static final int LAYOUT_ACTIVITYTEST = 7;
    private static final int LAYOUT_ACTIVITYUSER = 8;
    private static final int LAYOUT_FRAGMENTHOME = 9;
    private static final int LAYOUT_FRAGMENTHOMEEFFECT = 10;
    private static final int LAYOUT_FRAGMENTHOMEMORE = 11;
    private static final int LAYOUT_FRAGMENTRECOMMEND = 12;
    private static final int LAYOUT_FRAGMENTUSER = 13;

    /**
     * Keyed by R.layout resource id and valued by the local numbers above. It is filled once by
     * the static block below, which must stay in step with the switch in getDataBinder.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation, LAYOUT_ACTIVITYEVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_comer_welfare, LAYOUT_ACTIVITYNEWCOMERWELFARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_effect, LAYOUT_FRAGMENTHOMEEFFECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_more, LAYOUT_FRAGMENTHOMEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_main gives 4 and goes to the LAYOUT_ACTIVITYMAIN case, while
        // a layout id from another module gives 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A root view with no tag can't be matched to a layout, so this stops with an
                // error instead of returning null and letting another mapper try.
                throw new RuntimeException("view must have a tag");
            }
            // Only local numbers 1 to 13 reach this switch, and each has a case that either
            // returns or throws, so the final null is reached only for layouts missing from the
            // lookup.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYABOUTAPP: {
                    // Each case accepts exactly one tag of the form "layout/<name>_0", and calling
                    // equals on the literal also works when the tag is not a String. A view tagged
                    // for another layout, such as activity_user's root passed with activity_main's
                    // id, throws below.
                    if ("layout/activity_about_app_0".equals(tag)) {
                        return new ActivityAboutAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYEVALUATION: {
                    if ("layout/activity_evaluation_0".equals(tag)) {
                        return new ActivityEvaluationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNEWCOMERWELFARE: {
                    if ("layout/activity_new_comer_welfare_0".equals(tag)) {
                        return new ActivityNewComerWelfareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_comer_welfare is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTEST: {
                    if ("layout/activity_test_0".equals(tag)) {
                        return new ActivityTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUSER: {
                    if ("layout/activity_user_0".equals(tag)) {
                        return new ActivityUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOMEEFFECT: {
                    if ("layout/fragment_home_effect_0".equals(tag)) {
                        return new FragmentHomeEffectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_effect is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOMEMORE: {
                    if ("layout/fragment_home_more_0".equals(tag)) {
                        return new FragmentHomeMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_more is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRECOMMEND: {
                    if ("layout/fragment_recommend_0".equals(tag)) {
                        return new FragmentRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTUSER: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        return new FragmentUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
            }
        }
        // Null here tells the merged mapper that data binding builds from this class and its
        // dependencies to ask the next mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every array of root views gets null, so bindings for layouts with several roots must
        // come from another mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for an unknown tag here too, the same value getDataBinder treats as not found.
        if (tag == null) {
            return 0;
        }
        // The tag string has the same form that getDataBinder checks; for example
        // "layout/fragment_home_0" gives R.layout.fragment_home. Unknown tags give null, which is
        // turned into 0 without unboxing it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR ids 0 to 3 have names; SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>();
        // The base module's mapper, created fresh on each call, handles the layouts and BR ids not
        // listed in this class.
        result.add(new com.bellezo.youyu_fc_base.DataBinderMapperImpl());
        return result;
    }

    /**
     * The tables sit in nested classes so each is built only when its class is first used, on the
     * first convertBrIdToString or getLayoutId call, not when the mapper loads.
     */
    private static class InnerBrLookup {
        /**
         * The inverse of BR: each id maps to its field name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.user, "user");
            sKeys.put(BR.clickHandler, "clickHandler");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag literals the switch checks, and values are the R.layout ids.
         * Adding a layout means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch
         * together, or one direction of the lookup misses it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
            sKeys.put("layout/activity_evaluation_0", R.layout.activity_evaluation);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_new_comer_welfare_0", R.layout.activity_new_comer_welfare);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/activity_user_0", R.layout.activity_user);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_home_effect_0", R.layout.fragment_home_effect);
            sKeys.put("layout/fragment_home_more_0", R.layout.fragment_home_more);
            sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
        }
    }
}
