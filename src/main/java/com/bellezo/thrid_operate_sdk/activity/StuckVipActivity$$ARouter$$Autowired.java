/*
 * Copies launch Intent extras into the public fields of the StuckVipActivity passed as target.
 * String and int fields fall back to their current value when the extra is missing. Strings are
 * read only when getExtras() is non-null. Unlike the others, moduleInfo is always overwritten.
 */
package com.bellezo.thrid_operate_sdk.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.youyu_fc_base.model.vo.ModelListModularVo;

public class StuckVipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StuckVipActivity substitute = (StuckVipActivity)target;
    substitute.picPath = substitute.getIntent().getExtras() == null ? substitute.picPath : substitute.getIntent().getExtras().getString("key_arouter_pic_path", substitute.picPath);
    // getSerializableExtra returns null when the key is absent, so moduleInfo becomes null without
    // the module extra rather than keeping an earlier value.
    substitute.moduleInfo = (ModelListModularVo) substitute.getIntent().getSerializableExtra("key_arouter_module_info");
    substitute.paySource = substitute.getIntent().getIntExtra("key_arouter_paysource", substitute.paySource);
    substitute.loginIntent = substitute.getIntent().getExtras() == null ? substitute.loginIntent : substitute.getIntent().getExtras().getString("key_login_intent_arouter", substitute.loginIntent);
    substitute.effectIntent = substitute.getIntent().getIntExtra("key_arouter_effect_intent", substitute.effectIntent);
    substitute.loginExtra = substitute.getIntent().getExtras() == null ? substitute.loginExtra : substitute.getIntent().getExtras().getString("key_arouter_login_extra", substitute.loginExtra);
  }
}
