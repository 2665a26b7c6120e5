/*
 * Copies the "jumpType" int extra from a ProtocolActivity's launching Intent into its jumpType
 * field when ARouter injects it.
 */
package com.bellezo.fachange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtocolActivity substitute = (ProtocolActivity)target;
    // The field's current value is the fallback, so a missing extra leaves jumpType as it was (0
    // if never set).
    substitute.jumpType = substitute.getIntent().getIntExtra("jumpType", substitute.jumpType);
  }
}
