/*
 * Copies moduleId and effectIntent from the launching Intent into a ChoosePicturesActivity when it
 * calls ARouter's inject. Each extra falls back to the field's current value.
 */
package com.bellezo.fc_ai_effect_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChoosePicturesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChoosePicturesActivity substitute = (ChoosePicturesActivity)target;
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
    // effectIntent stays 0 when the extra is missing, since an int field starts at 0.
    substitute.effectIntent = substitute.getIntent().getIntExtra("key_arouter_effect_intent", substitute.effectIntent);
  }
}
