/*
 * Copies launch Intent extras into the public fields of the ShareEffectActivity passed as target.
 * Each field keeps its current value when its extra is absent. String fields are read through
 * getExtras(), which is checked for null first. Int and long fields use getIntExtra or
 * getLongExtra with the field's current value as the default.
 */
package com.bellezo.thrid_operate_sdk.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareEffectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareEffectActivity substitute = (ShareEffectActivity)target;
    substitute.picPath = substitute.getIntent().getExtras() == null ? substitute.picPath : substitute.getIntent().getExtras().getString("key_arouter_pic_path", substitute.picPath);
    // The Intent returns the supplied default when the key is missing, so no null check on the
    // extras is needed for primitive fields.
    substitute.shareIntent = substitute.getIntent().getIntExtra("key_arouter_share_intent", substitute.shareIntent);
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
    substitute.effectIntent = substitute.getIntent().getIntExtra("key_arouter_effect_intent", substitute.effectIntent);
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("key_arouter_video_path", substitute.videoPath);
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("key_arouter_video_url", substitute.videoUrl);
  }
}
