/*
 * Copies picPath and moduleId from the launching Intent into a ChoosePicPreviewActivity when it
 * calls ARouter's inject. Each field keeps its current value when its extra is absent.
 */
package com.bellezo.fc_ai_effect_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChoosePicPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChoosePicPreviewActivity substitute = (ChoosePicPreviewActivity)target;
    // picPath is read from the extras Bundle only when one exists, so an Intent without extras
    // leaves the field unchanged.
    substitute.picPath = substitute.getIntent().getExtras() == null ? substitute.picPath : substitute.getIntent().getExtras().getString("key_arouter_pic_path", substitute.picPath);
    substitute.moduleId = substitute.getIntent().getLongExtra("key_arouter_module_id", substitute.moduleId);
  }
}
