package com.flyco.tablayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SlidingTabLayoutTest {

    @Test
    public void tabsFollowThePagerAndMoveIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabs, -1, 120);
        root.addView(pager, -1, 600);
        activity.setContentView(root);
        tabs.setViewPager(pager, new ArrayList<>(Arrays.asList("one", "two", "three")));
        StringBuilder events = new StringBuilder();
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.append("select").append(position).append(' ');
            }

            @Override
            public void onTabReselect(int position) {
                events.append("reselect").append(position).append(' ');
            }
        });
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals("two", ((TextView) strip.getChildAt(1)).getText().toString());

        strip.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        strip.getChildAt(2).performClick();
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        strip.getChildAt(0).performClick();
        assertEquals("select2 reselect2 reselect0 ", events.toString());
    }
}
