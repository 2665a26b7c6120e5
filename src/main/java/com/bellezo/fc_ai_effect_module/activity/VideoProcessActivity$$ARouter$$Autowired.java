/*
 * Copies the route extras into the video path, width and height fields of VideoProcessActivity.
 * Each field keeps its current value when its extra is absent.
 */
package com.bellezo.fc_ai_effect_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoProcessActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VideoProcessActivity substitute = (VideoProcessActivity)target;
        // The extras bundle is checked for null before the string lookup, while getIntExtra falls
        // back to the field's current value by itself.
        substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("key_arouter_video_path", substitute.videoPath);
        substitute.videoWidth = substitute.getIntent().getIntExtra("key_arouter_video_width", substitute.videoWidth);
        substitute.videoHeight = substitute.getIntent().getIntExtra("key_arouter_video_height", substitute.videoHeight);
    }
}
