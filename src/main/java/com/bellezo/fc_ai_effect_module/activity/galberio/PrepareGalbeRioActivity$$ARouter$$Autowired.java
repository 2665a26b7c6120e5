/*
 * Fills PrepareGalbeRioActivity.galbeRioModel from the Serializable extra key_face_swap_model of
 * the launching intent during ARouter injection. The field is overwritten unconditionally, so an
 * absent extra leaves it null.
 */
package com.bellezo.fc_ai_effect_module.activity.galberio;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;

public class PrepareGalbeRioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrepareGalbeRioActivity substitute = (PrepareGalbeRioActivity)target;
    substitute.galbeRioModel = (GalbeRioLocalModel)substitute.getIntent().getSerializableExtra("key_face_swap_model");
  }
}
