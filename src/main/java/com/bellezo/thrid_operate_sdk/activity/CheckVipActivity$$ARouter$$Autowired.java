/*
 * Copies the "key_arouter_check_vip_config" extra from the launching intent into
 * CheckVipActivity.checkVipConfig whenever ARouter injection runs for that activity.
 */
package com.bellezo.thrid_operate_sdk.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.youyu_fc_base.model.CheckVipConfig;

public class CheckVipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckVipActivity substitute = (CheckVipActivity)target;
    // The extra is read as a Serializable and cast, so a missing extra leaves the field null and
    // an extra of another type throws on the cast.
    substitute.checkVipConfig = (CheckVipConfig) substitute.getIntent().getSerializableExtra("key_arouter_check_vip_config");
  }
}
