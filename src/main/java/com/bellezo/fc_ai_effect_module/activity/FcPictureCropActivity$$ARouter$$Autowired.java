/*
 * Copies launch-intent extras into the crop activity's fields under the keys its annotations name,
 * so the screen can read its module id, image URIs, picture path and effect type before it sets up
 * the crop view.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.net.Uri;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FcPictureCropActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FcPictureCropActivity substitute = (FcPictureCropActivity)target;
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
    substitute.inputUri = (Uri) substitute.getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
    substitute.outputUri = (Uri) substitute.getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
    // getExtras() can be null, and then picPath keeps its current value; the two URI fields become
    // null when their extras are missing.
    substitute.picPath = substitute.getIntent().getExtras() == null ? substitute.picPath : substitute.getIntent().getExtras().getString("key_arouter_pic_path", substitute.picPath);
    substitute.effectType = substitute.getIntent().getIntExtra("key_arouter_effect_intent", substitute.effectType);
  }
}
