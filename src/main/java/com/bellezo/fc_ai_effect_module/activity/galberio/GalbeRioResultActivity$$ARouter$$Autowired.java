/*
 * Copies the routed video URL from the launching intent's extras into
 * GalbeRioResultActivity.videoUrl when ARouter injects that activity. When the intent has no
 * extras, or lacks key_arouter_video_url, the field keeps the value it already held.
 */
package com.bellezo.fc_ai_effect_module.activity.galberio;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GalbeRioResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GalbeRioResultActivity substitute = (GalbeRioResultActivity)target;
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("key_arouter_video_url", substitute.videoUrl);
  }
}
