/*
 * Reads the handle object and the picture path from the route extras into
 * GalbeRioProcessingActivity.
 */
package com.bellezo.fc_ai_effect_module.activity.galberio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.youyu_fc_base.model.vo.HandleVo;

public class GalbeRioProcessingActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GalbeRioProcessingActivity substitute = (GalbeRioProcessingActivity)target;
        // A missing extra leaves handleVo null. picPath keeps its current value when the intent
        // has no extras at all.
        substitute.handleVo = (HandleVo)substitute.getIntent().getSerializableExtra("key_arouter_handle_vo");
        substitute.picPath = substitute.getIntent().getExtras() == null ? substitute.picPath : substitute.getIntent().getExtras().getString("key_arouter_pic_path", substitute.picPath);
    }
}
