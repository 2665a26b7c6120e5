/*
 * Copies the four routed intent extras into EffectPreviewActivity's annotated fields when ARouter
 * injects it, and each field keeps its current value when its key is absent.
 */
package com.bellezo.fc_ai_effect_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EffectPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EffectPreviewActivity substitute = (EffectPreviewActivity)target;
    // Primitive extras use the Intent getters, which return the passed default when the key is
    // missing.
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
    // String extras are read through the Bundle, so a null Bundle is checked first and leaves the
    // field unchanged.
    substitute.picPath = substitute.getIntent().getExtras() == null ? substitute.picPath : substitute.getIntent().getExtras().getString("key_arouter_pic_path", substitute.picPath);
    substitute.effectPicPath = substitute.getIntent().getExtras() == null ? substitute.effectPicPath : substitute.getIntent().getExtras().getString("key_arouter_effect_pic_path", substitute.effectPicPath);
    substitute.needVip = substitute.getIntent().getBooleanExtra("key_arouter_need_vip", substitute.needVip);
  }
}
