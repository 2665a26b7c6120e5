/*
 * ARouter injector for HandleModelListActivity. On inject it fetches SerializationService through
 * ARouter, then copies the "key_arouter_pic_url" string extra into picUrl. It keeps picUrl's
 * current value when the intent has no extras or lacks that key.
 */
package com.bellezo.fc_ai_effect_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HandleModelListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HandleModelListActivity substitute = (HandleModelListActivity)target;
        substitute.picUrl = substitute.getIntent().getExtras() == null ? substitute.picUrl : substitute.getIntent().getExtras().getString("key_arouter_pic_url", substitute.picUrl);
    }
}
