/*
 * Copies the "key_arouter_url" extra from the launching Intent into a WebViewActivity's url field
 * when ARouter injects it.
 */
package com.bellezo.fachange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // The field's current value is the fallback, both when the Intent has no extras and when the
    // key is absent.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("key_arouter_url", substitute.url);
  }
}
