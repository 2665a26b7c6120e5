/*
 * Fills the activity's routed fields from its launching intent when ARouter injects it, keeping
 * each field's current value as the default when the key is absent.
 */
package com.bellezo.fc_ai_effect_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditFacialFeaturesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditFacialFeaturesActivity substitute = (EditFacialFeaturesActivity)target;
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
    // getExtras() returns null when the intent carries no extras, so the URL lookup is guarded and
    // the field is left unchanged in that case.
    substitute.picUrl = substitute.getIntent().getExtras() == null ? substitute.picUrl : substitute.getIntent().getExtras().getString("key_arouter_pic_url", substitute.picUrl);
  }
}
