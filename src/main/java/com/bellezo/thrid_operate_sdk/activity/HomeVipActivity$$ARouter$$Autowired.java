/*
 * Copies six intent extras into HomeVipActivity's autowired fields when ARouter injection runs for
 * it. String fields keep their current value when the intent has no extras bundle or lacks the
 * key. Int fields pass their current value as the getIntExtra default. Module info is read as a
 * Serializable and cast, so it is null when absent. Unless the caller supplies them, effectIntent
 * and paySource stay 0 and the strings stay null.
 */
package com.bellezo.thrid_operate_sdk.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.youyu_fc_base.model.vo.ModelListModularVo;

public class HomeVipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeVipActivity substitute = (HomeVipActivity)target;
    substitute.picPath = substitute.getIntent().getExtras() == null ? substitute.picPath : substitute.getIntent().getExtras().getString("key_arouter_pic_path", substitute.picPath);
    substitute.moduleInfo = (ModelListModularVo) substitute.getIntent().getSerializableExtra("key_arouter_module_info");
    substitute.paySource = substitute.getIntent().getIntExtra("key_arouter_paysource", substitute.paySource);
    substitute.loginIntent = substitute.getIntent().getExtras() == null ? substitute.loginIntent : substitute.getIntent().getExtras().getString("key_login_intent_arouter", substitute.loginIntent);
    substitute.effectIntent = substitute.getIntent().getIntExtra("key_arouter_effect_intent", substitute.effectIntent);
    substitute.loginExtra = substitute.getIntent().getExtras() == null ? substitute.loginExtra : substitute.getIntent().getExtras().getString("key_arouter_login_extra", substitute.loginExtra);
  }
}
