/*
 * Copies the launch intent's extras into the routed fields of LoginActivity when ARouter injects
 * it. A field keeps its current value when its key is absent. The three string fields also keep it
 * when the intent has no extras bundle at all. The long and int fields read straight from the
 * intent, with the field's current value as the default.
 */
package com.bellezo.thrid_operate_sdk.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // These key names must match the ones callers put on the postcard. PermissionCallback writes
    // key_arouter_module_id again when it forwards to the route opened after login.
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
    substitute.loginIntentRoute = null == substitute.getIntent().getExtras() ? substitute.loginIntentRoute : substitute.getIntent().getExtras().getString("key_login_intent_arouter", substitute.loginIntentRoute);
    substitute.sourceActivityName = null == substitute.getIntent().getExtras() ? substitute.sourceActivityName : substitute.getIntent().getExtras().getString("key_login_source_activity_name", substitute.sourceActivityName);
    substitute.effectIntent = substitute.getIntent().getIntExtra("key_arouter_effect_intent", substitute.effectIntent);
    substitute.loginExtra = null == substitute.getIntent().getExtras() ? substitute.loginExtra : substitute.getIntent().getExtras().getString("key_arouter_login_extra", substitute.loginExtra);
  }
}
