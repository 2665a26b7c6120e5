/*
 * Copies intent extras into the autowired fields of a TestLoginActivity when ARouter injects it,
 * and keeps a field's current value whenever its extra is absent. inject casts target without a
 * check, so it must only be given a TestLoginActivity.
 */
package com.bellezo.thrid_operate_sdk.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TestLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TestLoginActivity substitute = (TestLoginActivity)target;
    // getLongExtra and getIntExtra fall back to the field's current value, so an absent key leaves
    // the field unchanged. The String fields instead check getExtras() for null and then use
    // Bundle.getString with the field as the default.
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
    substitute.loginRouterPath = substitute.getIntent().getExtras() == null ? substitute.loginRouterPath : substitute.getIntent().getExtras().getString("key_login_intent_arouter", substitute.loginRouterPath);
    substitute.sourceActivityName = substitute.getIntent().getExtras() == null ? substitute.sourceActivityName : substitute.getIntent().getExtras().getString("key_login_source_activity_name", substitute.sourceActivityName);
    substitute.effectIntent = substitute.getIntent().getIntExtra("key_arouter_effect_intent", substitute.effectIntent);
    substitute.loginExtra = substitute.getIntent().getExtras() == null ? substitute.loginExtra : substitute.getIntent().getExtras().getString("key_arouter_login_extra", substitute.loginExtra);
  }
}
