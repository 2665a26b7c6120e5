/*
 * Robolectric tests that host HomeMoreFragment and RecommendFragment in a bare AppCompatActivity
 * and drive them as a user would. They also bind MainModularAdapter, NewMainModularAdapter and
 * MainMiddleTabAdapter in a RecyclerView laid out by hand. setUp leaves a signed-in user, the
 * config and storage permissions in place. Each test waits on the looper for the server's answers
 * before checking rows, then checks the intent started by a click.
 */
package com.bellezo.fachange.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellezo.fachange.R;
import com.bellezo.fachange.adapter.MainMiddleTabAdapter;
import com.bellezo.fachange.adapter.MainModularAdapter;
import com.bellezo.fachange.adapter.NewMainModularAdapter;
import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.youyu_fc_base.model.ModelResponse;
import com.bellezo.youyu_fc_base.model.vo.ModelCombinationVo;
import com.bellezo.youyu_fc_base.model.vo.ModelListModularVo;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.AccountManager;
import app.common.AppStore;
import app.types.HomeEffectType;

/**
 * The pages and adapters that nothing in the app attaches, each hosted as its screen would host
 * it: the "more" page with its banner shortcut, the recommended effects grid with its tabs, and the
 * home-module and tab adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class UnattachedPagesTest {

    @Before
    public void setUp() {
        // Reset, config and a signed-in user come first, so the pages' requests reach the test
        // server as a logged-in account.
        TestApp.reset();
        TestApp.loadConfig();
        TestApp.login("wx-more");
        // Both storage permissions are granted on the application shadow, so checks of them pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Adds the fragment to the content view of a fresh AppCompatActivity. commitNow makes the
     * fragment's view exist by the time it is returned.
     */
    private static <T extends Fragment> T host(T fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void morePageShortcutOpensTheEffectOfItsBanner() {
        HomeMoreFragment more = host(new HomeMoreFragment());
        // The adapter itself is created once the page's data arrives, so the wait checks for null
        // before the count.
        Looper.idleUntil(() -> more.adapter != null && more.adapter.getItemCount() == 1);
        assertEquals("上传视频", more.binding.titleText.getText().toString());
        more.binding.titleText.performClick();
        // Waits until the click has started an activity; the intent names the chooser and carries
        // the COMICS_VIDEO code.
        Intent effect = TestApp.awaitStarted();
        assertTrue(effect.getComponent().getClassName().endsWith("ChooseVideoActivity"));
        assertEquals(HomeEffectType.COMICS_VIDEO.getCode(), effect.getIntExtra("key_arouter_effect_intent", 0));
    }

    @Test
    public void recommendedGridShowsAllVideoAndPictureTabs() {
        RecommendFragment recommend = host(new RecommendFragment());
        Looper.idleUntil(() -> recommend.binding.viewPager.getAdapter() != null);
        // One pager page per tab: three in all.
        assertEquals(3, recommend.binding.viewPager.getAdapter().getCount());
        // Calling the tab adapter's listener stands for a tap on tab 2; it must move both the
        // pager and the adapter's selected position.
        recommend.tabAdapter.getOnItemClickListener().onItemClick(recommend.tabAdapter, recommend.binding.recyclerView, 2);
        assertEquals(2, recommend.binding.viewPager.getCurrentItem());
        assertEquals(2, recommend.tabAdapter.selectedPosition);

        RecommendEffectFragment pictures = (RecommendEffectFragment) ((androidx.fragment.app.FragmentPagerAdapter)
                recommend.binding.viewPager.getAdapter()).getItem(2);
        assertEquals(2, pictures.adapter.getData().size());
        // the badge marks the members-only picture (502) alone
        RecyclerView grid = pictures.binding.recyclerView;
        // Row 1 is bound later than row 0; waiting for it lets both rows' badges be read.
        Looper.idleUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recommend_effect_vip).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_recommend_effect_vip).getVisibility());
        // Tapping the members-only picture starts ChoosePicturesActivity with its module id, 502,
        // as a long extra.
        pictures.onItemClick(pictures.adapter, pictures.binding.recyclerView, 1);
        Intent picker = TestApp.awaitStarted();
        assertTrue(picker.getComponent().getClassName().endsWith("ChoosePicturesActivity"));
        assertEquals(502L, picker.getLongExtra("key_arouter_module_id", 0));
    }

    @Test
    public void homeModuleAndTabAdaptersBindTheirRows() {
        // No fragment here: rows are bound by measuring and laying out the list by hand, with no
        // frame to wait for.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);

        ModelListModularVo modular = new ModelListModularVo();
        modular.setHasVip(true);
        ModelResponse module = new ModelResponse();
        module.setModularType(1);
        module.setModularVo(modular);
        MainModularAdapter modules = new MainModularAdapter();
        modules.setList(Arrays.asList(module));
        list.setAdapter(modules);
        // measure(0, 0) is unspecified in both directions; a 1080 by 1920 layout then gives room
        // for every row to be created.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A type-1 module with hasVip shows the badge, while the ad container stays gone in this
        // adapter's row.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_modular_vip_icon).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_modular_ad_container).getVisibility());

        // the newer adapter's modular row: a module without VIP hides the badge; its ad row is
        // bound to the row's own container, so the ad reports its exposure and clicks
        ModelResponse free = new ModelResponse();
        free.setModularType(1);
        free.setModularVo(new ModelListModularVo());
        List<Object[]> bound = new ArrayList<>();
        ModelResponse ad = new ModelResponse();
        ad.setModularType(3);
        // A dynamic proxy stands in for the ad data. It records the arguments of each bindAdToView
        // call, answers 1 to any method returning int, and answers null to all others.
        ad.setNativeUnifiedADData((NativeUnifiedADData) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeUnifiedADData.class}, (proxy, method, args) -> {
                    if (method.getName().equals("bindAdToView")) bound.add(args);
                    return method.getReturnType() == int.class ? 1 : null;
                }));
        // An anonymous subclass whose initializer sets the two rows, the free module and the ad.
        list.setAdapter(new NewMainModularAdapter() {{ setList(Arrays.asList(free, ad)); }});
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The newer adapter hides the badge as INVISIBLE, keeping its space, not GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.item_modular_vip_icon).getVisibility());
        assertEquals(1, bound.size());
        // bindAdToView ran once, and its second argument is the ad row itself, at position 1.
        assertEquals(list.getChildAt(1), bound.get(0)[1]);

        MainMiddleTabAdapter tabs = new MainMiddleTabAdapter();
        // Tabs are given as positions 0 to 2; row 1 must show its label.
        tabs.setList(Arrays.asList(0, 1, 2));
        list.setAdapter(tabs);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("漫画", ((TextView) list.getChildAt(1).findViewById(R.id.item_tab_text)).getText().toString());
    }
}
