package com.bellezo.fc_ai_effect_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;
import com.bellezo.youyu_fc_base.model.vo.GalbeRioVo;
import com.bellezo.youyu_fc_base.model.vo.HandleVo;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

import app.common.AccountManager;
import app.common.BitmapUtils;
import app.types.HomeEffectType;

/**
 * Walks the routes of the fc_ai_effect_module group: each screen opens from its route with the
 * extras its callers pass and settles without crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectRoutesTest {

    private static final String G = "/fc_ai_effect_module/";
    private String picPath;
    private String base;

    @Before
    public void setUp() throws Exception {
        base = TestApp.reset().baseUrl() + "/";
        TestApp.loadConfig();

        // what the earlier steps leave behind: a picture on disk, the edited bitmap, the template
        Bitmap bitmap = Bitmap.createBitmap(64, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        for (int i = 0; i < 24 * 24; i++) {
            bitmap.setPixel(20 + i % 24, 28 + i / 24, Color.YELLOW);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        picPath = file.getPath();
        BitmapUtils.getInstance().setProcessedBitmap(bitmap);
        BitmapUtils.getInstance().setFacePicPath(BitmapUtils.bitmapToBase64(bitmap));
        GalbeRioVo galbeRio = new GalbeRioVo();
        galbeRio.setFaceWapId(101);
        galbeRio.setSpecs("9\u223616");
        galbeRio.setCoverVideoUrl(base + "video/swap_101.mp4");
        AccountManager.getInstance().setSelectedGalbeRio(galbeRio);
    }

    @Test
    public void everyRouteOpensItsScreen() {
        open("arouter_ai_banner_activity", p -> { });
        open("arouter_change_backgroud_activity", p -> p.withLong("key_arouter_module_id", 201L));
        open("arouter_choose_face_swap_activity", p -> { });
        open("arouter_edit_facial_features_activity", p -> p.withString("key_arouter_pic_url", base + "img/model_201_180x240.png")
                .withLong("key_arouter_module_id", 201L));
        // a real face-swap job, as the template screen's request makes it
        HandleVo handle = NetWorkRequest.galbeRioHandle(101, BitmapUtils.getInstance().getFacePicPath()).blockingFirst();
        open("arouter_face_swap_processing_activity", p -> p.withSerializable("key_arouter_handle_vo", handle)
                .withString("key_arouter_pic_path", picPath));
        open("arouter_face_swap_result_activity", p -> p.withString("key_arouter_video_url", base + "video/swap_101.mp4"));
        open("arouter_handle_model_list_activity", p -> p.withString("key_arouter_pic_url", base + "img/model_201_180x240.png"));
        open("arouter_more_handle_model_activity", p -> { });
        open("arouter_onekey_makeup_activity", p -> { });
        GalbeRioLocalModel face = new GalbeRioLocalModel();
        face.setOriginPicPath(picPath);
        face.setRectFacePicPath(picPath);
        face.setFaceAreaPicPath(picPath);
        open("arouter_prepare_face_swap_activity", p -> p.withSerializable("key_face_swap_model", face));
        open("capture_activity", p -> p.withInt("key_arouter_effect_intent", HomeEffectType.FACE_SWAP_VIDEO.getCode()));
        open("choose_pic_preview_activity", p -> p.withString("key_arouter_pic_path", picPath)
                .withLong("key_arouter_module_id", 501L));
        open("choose_picture_activity", p -> p.withInt("key_arouter_effect_intent", HomeEffectType.BANNER_1_1_0.getCode()));
        open("choose_video_activity", p -> { });
        open("effect_preview_activity", p -> p.withLong("key_arouter_module_id", 501L)
                .withBoolean("key_arouter_need_vip", true)
                .withString("key_arouter_pic_path", picPath)
                .withString("key_arouter_effect_pic_path", picPath));
        open("picture_crop_activity", p -> p.withParcelable("com.yalantis.ucrop.InputUri", Uri.fromFile(new File(picPath)))
                .withParcelable("com.yalantis.ucrop.OutputUri", Uri.parse(picPath + ".crop.jpg"))
                .withString("key_arouter_pic_path", picPath)
                .withInt("key_arouter_effect_intent", HomeEffectType.BANNER_1_1_0.getCode())
                .withLong("key_arouter_module_id", 0L));
        open("record_video_activity", p -> { });
        open("video_effect_activity", p -> p.withString("key_arouter_video_url", base + "video/swap_101.mp4"));
        // a recorded clip: the phone's metadata reader knows its length and size
        String videoPath = new File(picPath).getParent() + "/clip.mp4";
        ShadowMediaMetadataRetriever.addMetadata(videoPath, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        ShadowMediaMetadataRetriever.addMetadata(videoPath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(videoPath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "80");
        open("video_prevideo_activity", p -> p.withLong("key_arouter_video_time", 6000L)
                .withString("key_arouter_video_path", videoPath));
        open("video_process_activity", p -> p.withString("key_arouter_video_path", videoPath)
                .withInt("key_arouter_video_width", 64).withInt("key_arouter_video_height", 80));
    }

    private void open(String route, Consumer<Postcard> extras) {
        Postcard postcard = ARouter.getInstance().build(G + route);
        extras.accept(postcard);
        postcard.navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(route, intent);
        ActivityController<Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        Activity activity = controller.get();
        // let the screen's requests answer from the stand-in server
        long end = System.currentTimeMillis() + 500;
        Looper.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(route, 1, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        // a screen may close only by moving on (a result screen, a dialog screen of another module)
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(route + " closed itself", !activity.isFinishing() || next != null);
        while (next != null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
