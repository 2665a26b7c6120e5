/*
 * Robolectric tests of the first HomeEffectFragment page inside HomeFragment on MainActivity.
 * setUp waits until the test server's answer fills two tabs and four templates on the first page,
 * then keeps that page in firstPage. The tests drive it directly: a guest's tap on a template, and
 * showFaceSwaps fed full and short pages.
 */
package com.bellezo.fachange.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bellezo.fachange.activity.MainActivity;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.youyu_fc_base.model.vo.GalbeRioVo;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.AccountManager;
import app.common.AppStore;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private HomeEffectFragment firstPage;

    @Before
    public void setUp() {
        TestApp.reset();
        AppStore.setFirstLaunch(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = TestApp.fragment(main.getSupportFragmentManager(), HomeFragment.class);
        // Tabs load asynchronously; the comparison only makes sense once both entries are in.
        Looper.idleUntil(() -> home.tabAdapter.getData().size() == 2);
        assertEquals(Arrays.asList("热门", "搞笑"), home.tabAdapter.getData());
        firstPage = TestApp.fragment(home.getChildFragmentManager(), HomeEffectFragment.class);
        // The first page's templates also arrive from the server, four of them, before any test
        // runs.
        Looper.idleUntil(() -> firstPage.adapter.getData().size() == 4);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void guestTappingATemplateIsAskedToLogInFirst() {
        // The template at position 1 is stored in AccountManager (id 102) before the guest is sent
        // to LoginActivity. The login intent carries the face-swap route to resume after signing
        // in.
        firstPage.onItemClick(firstPage.adapter, null, 1);
        assertEquals(102, AccountManager.getInstance().getGalbeRioVo().getFaceWapId());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.bellezo.thrid_operate_sdk.activity.LoginActivity", login.getComponent().getClassName());
        assertEquals("/fc_ai_effect_module/arouter_choose_face_swap_activity", login.getStringExtra("key_login_intent_arouter"));
    }

    @Test
    public void aFullPageAsksForMoreAndAShortOneEndsTheList() {
        // Twenty templates count as a full page, so the load-more state is Complete, meaning more
        // may follow.
        firstPage.showFaceSwaps(templates(20));
        assertEquals(LoadMoreStatus.Complete, firstPage.adapter.getLoadMoreModule().getLoadMoreStatus());
        // As page 2, the three templates are added after the twenty (20 + 3 = 23), and a page that
        // short sets the state to End.
        firstPage.page = 2;
        firstPage.showFaceSwaps(templates(3));
        assertEquals(23, firstPage.adapter.getData().size());
        assertEquals(LoadMoreStatus.End, firstPage.adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    /**
     * Builds templates with ids 1000, 1001 and so on, so no id repeats within a list.
     */
    private static List<GalbeRioVo> templates(int count) {
        List<GalbeRioVo> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            GalbeRioVo vo = new GalbeRioVo();
            vo.setFaceWapId(1000 + i);
            list.add(vo);
        }
        return list;
    }
}
