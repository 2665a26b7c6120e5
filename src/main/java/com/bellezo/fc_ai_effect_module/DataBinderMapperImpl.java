/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * framework. getDataBinder turns a resource layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the root view's tag against one
 * expected string and constructs the matching binding. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names of
 * bindable ids from InnerBrLookup. collectDependencies hands back the mappers of other modules so
 * their layouts can be resolved as well. The three tables are static and filled once in static
 * initializers, so no setup call is needed before any lookup.
 */
package com.bellezo.fc_ai_effect_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellezo.fc_ai_effect_module.databinding.ActivityAiBannerBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityCameraBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChangeBackgroudBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChooseGalbeRioBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChoosePicPreviewBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChoosePicturesBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChooseVideoBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityEditFacialFeaturesBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityEffectPreviewBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityGalbeRioProcessingBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityGalbeRioResultBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityFcPictureCropBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityHandleModelListBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityMoreHandleModelBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityOneKeyMakeUpBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityPrepareGalbeRioBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityRecordVideoBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityVideoEffectBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityVideoPreviewBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.ActivityVideoProcessBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.DialogChooseFaceSwipBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.DialogEffectLoadingBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.DialogGalbeRioFailBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.DialogGalbeRioTipsBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.DialogShowCaptureBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.DialogShowProtraitBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.DialogShowProtraitVideoBindingImpl;
import com.bellezo.fc_ai_effect_module.databinding.DialogVideoDowningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three lookup tables in this class must list the same layouts: a layout missing from
 * INTERNAL_LAYOUT_ID_LOOKUP gets null from getDataBinder, and one missing from InnerLayoutIdLookup
 * gets 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 28 with no gaps, and 0 is left free because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as "not this
   * module's layout". A new layout needs the next unused number here, a put in the static block
   * below, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAIBANNER = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCHANGEBACKGROUD = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEFACESWAP = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEPICPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEPICTURES = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEVIDEO = 7;

  private static final int LAYOUT_ACTIVITYEDITFACIALFEATURES = 8;

  private static final int LAYOUT_ACTIVITYEFFECTPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYFACESWAPPROCESSING = 10;

  private static final int LAYOUT_ACTIVITYFACESWAPRESULT = 11;

  private static final int LAYOUT_ACTIVITYFCPICTURECROP = 12;

  private static final int LAYOUT_ACTIVITYHANDLEMODELLIST = 13;

  private static final int LAYOUT_ACTIVITYMOREHANDLEMODEL = 14;

  private static final int LAYOUT_ACTIVITYONEKEYMAKEUP = 15;

  private static final int LAYOUT_ACTIVITYPREPAREFACESWAP = 16;

  private static final int LAYOUT_ACTIVITYRECORDVIDEO = 17;

  private static final int LAYOUT_ACTIVITYVIDEOEFFECT = 18;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 19;

  private static final int LAYOUT_ACTIVITYVIDEOPROCESS = 20;

  private static final int LAYOUT_DIALOGCHOOSEFACESWIP = 21;

  private static final int LAYOUT_DIALOGEFFECTLOADING = 22;

  private static final int LAYOUT_DIALOGFACESWAPFAIL = 23;

  private static final int LAYOUT_DIALOGFACESWAPTIPS = 24;

  private static final int LAYOUT_DIALOGSHOWCAPTURE = 25;

  private static final int LAYOUT_DIALOGSHOWPROTRAIT = 26;

  private static final int LAYOUT_DIALOGSHOWPROTRAITVIDEO = 27;

  private static final int LAYOUT_DIALOGVIDEODOWNING = 28;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. The initial capacity
   * of 28 matches the entries put below, though SparseIntArray grows if more are added. The field
   * is public and mutable, so a put from anywhere changes which layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each resource id is mapped once; putting the same resource id again would replace its
    // earlier internal number rather than add a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_banner, LAYOUT_ACTIVITYAIBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_backgroud, LAYOUT_ACTIVITYCHANGEBACKGROUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_face_swap, LAYOUT_ACTIVITYCHOOSEFACESWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pic_preview, LAYOUT_ACTIVITYCHOOSEPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pictures, LAYOUT_ACTIVITYCHOOSEPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_video, LAYOUT_ACTIVITYCHOOSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_facial_features, LAYOUT_ACTIVITYEDITFACIALFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_effect_preview, LAYOUT_ACTIVITYEFFECTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_swap_processing, LAYOUT_ACTIVITYFACESWAPPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_swap_result, LAYOUT_ACTIVITYFACESWAPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fc_picture_crop, LAYOUT_ACTIVITYFCPICTURECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handle_model_list, LAYOUT_ACTIVITYHANDLEMODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_handle_model, LAYOUT_ACTIVITYMOREHANDLEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_make_up, LAYOUT_ACTIVITYONEKEYMAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepare_face_swap, LAYOUT_ACTIVITYPREPAREFACESWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_video, LAYOUT_ACTIVITYRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_effect, LAYOUT_ACTIVITYVIDEOEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_process, LAYOUT_ACTIVITYVIDEOPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_face_swip, LAYOUT_DIALOGCHOOSEFACESWIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_effect_loading, LAYOUT_DIALOGEFFECTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_swap_fail, LAYOUT_DIALOGFACESWAPFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_swap_tips, LAYOUT_DIALOGFACESWAPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_capture, LAYOUT_DIALOGSHOWCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_protrait, LAYOUT_DIALOGSHOWPROTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_protrait_video, LAYOUT_DIALOGSHOWPROTRAITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_downing, LAYOUT_DIALOGVIDEODOWNING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the internal number, e.g. R.layout.activity_camera gives 2; a
    // resource id from another module is not a key, so get yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table pass this test; any other id falls through to the null
    // return, leaving the layout to another mapper.
    if(localizedLayoutId > 0) {
      // The tag, not the view's type, decides whether the view matches the layout; a null tag
      // fails at once with a RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and either constructs the binding or
      // throws IllegalArgumentException naming the layout and the tag received; no case falls
      // through. Trace: R.layout.dialog_show_capture gives 25, the tag must equal
      // "layout/dialog_show_capture_0", and a DialogShowCaptureBindingImpl wrapping the view is
      // returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIBANNER: {
          if ("layout/activity_ai_banner_0".equals(tag)) {
            return new ActivityAiBannerBindingImpl(component, view);
          }
          // A tag that is set but holds a different value ends here with an exception; it never
          // produces a null result.
          throw new IllegalArgumentException("The tag for activity_ai_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBACKGROUD: {
          if ("layout/activity_change_backgroud_0".equals(tag)) {
            return new ActivityChangeBackgroudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_backgroud is invalid. Received: " + tag);
        }
        // Here the layout name and the binding class name differ, as they also do in the
        // processing, result, prepare, fail and tips cases; the pairing is fixed only by these
        // lines, so trace a layout by its layout name, not its class name.
        case  LAYOUT_ACTIVITYCHOOSEFACESWAP: {
          if ("layout/activity_choose_face_swap_0".equals(tag)) {
            return new ActivityChooseGalbeRioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_face_swap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPICPREVIEW: {
          if ("layout/activity_choose_pic_preview_0".equals(tag)) {
            return new ActivityChoosePicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pic_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPICTURES: {
          if ("layout/activity_choose_pictures_0".equals(tag)) {
            return new ActivityChoosePicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEVIDEO: {
          if ("layout/activity_choose_video_0".equals(tag)) {
            return new ActivityChooseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFACIALFEATURES: {
          if ("layout/activity_edit_facial_features_0".equals(tag)) {
            return new ActivityEditFacialFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_facial_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEFFECTPREVIEW: {
          if ("layout/activity_effect_preview_0".equals(tag)) {
            return new ActivityEffectPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_effect_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACESWAPPROCESSING: {
          if ("layout/activity_face_swap_processing_0".equals(tag)) {
            return new ActivityGalbeRioProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_swap_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACESWAPRESULT: {
          if ("layout/activity_face_swap_result_0".equals(tag)) {
            return new ActivityGalbeRioResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_swap_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFCPICTURECROP: {
          if ("layout/activity_fc_picture_crop_0".equals(tag)) {
            return new ActivityFcPictureCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fc_picture_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDLEMODELLIST: {
          if ("layout/activity_handle_model_list_0".equals(tag)) {
            return new ActivityHandleModelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handle_model_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREHANDLEMODEL: {
          if ("layout/activity_more_handle_model_0".equals(tag)) {
            return new ActivityMoreHandleModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_handle_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYMAKEUP: {
          if ("layout/activity_one_key_make_up_0".equals(tag)) {
            return new ActivityOneKeyMakeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_make_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPAREFACESWAP: {
          if ("layout/activity_prepare_face_swap_0".equals(tag)) {
            return new ActivityPrepareGalbeRioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare_face_swap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDVIDEO: {
          if ("layout/activity_record_video_0".equals(tag)) {
            return new ActivityRecordVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEFFECT: {
          if ("layout/activity_video_effect_0".equals(tag)) {
            return new ActivityVideoEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPROCESS: {
          if ("layout/activity_video_process_0".equals(tag)) {
            return new ActivityVideoProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_process is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEFACESWIP: {
          if ("layout/dialog_choose_face_swip_0".equals(tag)) {
            return new DialogChooseFaceSwipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_face_swip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEFFECTLOADING: {
          if ("layout/dialog_effect_loading_0".equals(tag)) {
            return new DialogEffectLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_effect_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACESWAPFAIL: {
          if ("layout/dialog_face_swap_fail_0".equals(tag)) {
            return new DialogGalbeRioFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_face_swap_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACESWAPTIPS: {
          if ("layout/dialog_face_swap_tips_0".equals(tag)) {
            return new DialogGalbeRioTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_face_swap_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWCAPTURE: {
          if ("layout/dialog_show_capture_0".equals(tag)) {
            return new DialogShowCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWPROTRAIT: {
          if ("layout/dialog_show_protrait_0".equals(tag)) {
            return new DialogShowProtraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_protrait is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWPROTRAITVIDEO: {
          if ("layout/dialog_show_protrait_video_0".equals(tag)) {
            return new DialogShowProtraitVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_protrait_video is invalid. Received: " + tag);
        }
        // Last case, internal number 28; the switch has no default branch, so a number with no
        // case skips to the null return below.
        case  LAYOUT_DIALOGVIDEODOWNING: {
          if ("layout/dialog_video_downing_0".equals(tag)) {
            return new DialogVideoDowningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_downing is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in the table or its number has no case; every layout
    // that has a case either returns a binding or throws above.
    return null;
  }

  /**
   * Variant taking several root views; it reads the tag only from the first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the index 0 read below is always
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws the same RuntimeException as
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here constructs a binding, so once the tag check passes the result is null whatever
    // the layout id.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: returns the resource id whose expected tag equals
   * the string, or 0 for a null or unknown tag, e.g. "layout/activity_video_preview_0" gives
   * R.layout.activity_video_preview.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string, so any difference in case or suffix gives 0; the null test before
    // unboxing keeps a miss from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a bindable id; ids outside 0 to 2 give null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, as new instances on every call; bindings
   * for layouts outside this module are resolved through these rather than through the switch
   * above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.bellezo.fc_download_module.DataBinderMapperImpl());
    result.add(new com.bellezo.thrid_operate_sdk.DataBinderMapperImpl());
    result.add(new com.bellezo.youyu_fc_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable ids: 0 holds "_all", and 1 and 2 hold two separate names,
   * each readable only through its own index.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "clickHanlder");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId; each key is the same string the matching switch
   * case in getDataBinder compares against, so changing a tag in one place but not the other
   * leaves that layout resolvable in one direction only.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap with initial capacity 28 for 28 keys; with the default load factor it still resizes
     * once while filling, which changes no lookup result.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // The value is the resource id, not the internal number, so a result of getLayoutId can be
      // passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/activity_ai_banner_0", R.layout.activity_ai_banner);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_change_backgroud_0", R.layout.activity_change_backgroud);
      sKeys.put("layout/activity_choose_face_swap_0", R.layout.activity_choose_face_swap);
      sKeys.put("layout/activity_choose_pic_preview_0", R.layout.activity_choose_pic_preview);
      sKeys.put("layout/activity_choose_pictures_0", R.layout.activity_choose_pictures);
      sKeys.put("layout/activity_choose_video_0", R.layout.activity_choose_video);
      sKeys.put("layout/activity_edit_facial_features_0", R.layout.activity_edit_facial_features);
      sKeys.put("layout/activity_effect_preview_0", R.layout.activity_effect_preview);
      sKeys.put("layout/activity_face_swap_processing_0", R.layout.activity_face_swap_processing);
      sKeys.put("layout/activity_face_swap_result_0", R.layout.activity_face_swap_result);
      sKeys.put("layout/activity_fc_picture_crop_0", R.layout.activity_fc_picture_crop);
      sKeys.put("layout/activity_handle_model_list_0", R.layout.activity_handle_model_list);
      sKeys.put("layout/activity_more_handle_model_0", R.layout.activity_more_handle_model);
      sKeys.put("layout/activity_one_key_make_up_0", R.layout.activity_one_key_make_up);
      sKeys.put("layout/activity_prepare_face_swap_0", R.layout.activity_prepare_face_swap);
      sKeys.put("layout/activity_record_video_0", R.layout.activity_record_video);
      sKeys.put("layout/activity_video_effect_0", R.layout.activity_video_effect);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/activity_video_process_0", R.layout.activity_video_process);
      sKeys.put("layout/dialog_choose_face_swip_0", R.layout.dialog_choose_face_swip);
      sKeys.put("layout/dialog_effect_loading_0", R.layout.dialog_effect_loading);
      sKeys.put("layout/dialog_face_swap_fail_0", R.layout.dialog_face_swap_fail);
      sKeys.put("layout/dialog_face_swap_tips_0", R.layout.dialog_face_swap_tips);
      sKeys.put("layout/dialog_show_capture_0", R.layout.dialog_show_capture);
      sKeys.put("layout/dialog_show_protrait_0", R.layout.dialog_show_protrait);
      sKeys.put("layout/dialog_show_protrait_video_0", R.layout.dialog_show_protrait_video);
      sKeys.put("layout/dialog_video_downing_0", R.layout.dialog_video_downing);
    }
  }
}
