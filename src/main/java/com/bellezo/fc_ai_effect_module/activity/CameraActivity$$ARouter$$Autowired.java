/*
 * Copies the module id and effect intent extras from CameraActivity's launching intent into its
 * matching fields when ARouter injects it; each field's current value is passed as the default, so
 * a missing extra leaves it unchanged.
 */
package com.bellezo.fc_ai_effect_module.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CameraActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraActivity substitute = (CameraActivity)target;
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
    substitute.effectIntent = substitute.getIntent().getIntExtra("key_arouter_effect_intent", substitute.effectIntent);
  }
}
