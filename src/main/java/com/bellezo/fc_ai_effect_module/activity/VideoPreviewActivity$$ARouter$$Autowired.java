/*
 * Copies routed intent extras into a VideoPreviewActivity's videoPath and videoTime fields, and
 * each field keeps its current value when its extra is absent.
 */
package com.bellezo.fc_ai_effect_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPreviewActivity substitute = (VideoPreviewActivity)target;
    // The null check is needed because getExtras() returns null for an intent without extras,
    // while getLongExtra already falls back to the given default.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("key_arouter_video_path", substitute.videoPath);
    substitute.videoTime = substitute.getIntent().getLongExtra("key_arouter_video_time", substitute.videoTime);
  }
}
