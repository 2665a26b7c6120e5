/*
 * Fills the activity's moduleId from the launching intent's long extra "key_arouter_module_id"
 * when inject is called with that activity. If the extra is missing, the field keeps its current
 * value.
 */
package com.bellezo.fc_ai_effect_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeBackgroudActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeBackgroudActivity substitute = (ChangeBackgroudActivity)target;
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
  }
}
