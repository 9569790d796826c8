/*
 * Starts the lighting channel and its guide directly by intent and moves the clock by hand. The
 * channel test taps the third tab and checks that the page scrolls so that section lands just
 * under the tab strip, with the tab highlighted. The guide test taps through its pictures and
 * expects the main screen only on the fourth tap.
 */
package com.belrenex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.product.controller.LightingActivity_;
import com.belrenex.module.user.controller.LightingGuideActivity_;

import org.junit.Test;

import java.util.Arrays;

/** The lighting channel and its guide, which nothing in the app starts: started by intent as another app would. */
public class LightingTest extends Browsing {

    @Test
    public void channelShowsBannersAndSectionsAndItsTabsScrollToThem() {
        Activity channel = start(intent(LightingActivity_.class));
        ViewPager banners = channel.findViewById(R.id.banner_pager);
        waitUntil(() -> banners.getAdapter().getCount() > 0);
        assertEquals(4, ((ViewGroup) channel.findViewById(R.id.lighting_channel_container)).getChildCount());
        ViewGroup tabs = channel.findViewById(R.id.tabs);
        assertEquals(Arrays.asList("灯饰频道"), texts(channel.findViewById(R.id.ivc_title_text)));
        assertEquals(Arrays.asList("风格吸顶", "魅力吊灯", "台地辅光", "品牌专场"), texts(tabs));

        // After 1100 ms of clock, the page's scroll must equal the section's top inside the page
        // minus the tab strip's height, putting the section right below the tabs.
        tabs.getChildAt(2).performClick();
        advance(1100);
        ScrollView page = channel.findViewById(R.id.lighting_scroll);
        ViewGroup sections = channel.findViewById(R.id.lighting_channel_container);
        assertTrue(page.getScrollY() > 0);
        assertEquals(sections.getTop() + sections.getChildAt(2).getTop() - tabs.getHeight(), page.getScrollY());
        assertEquals(0xFFFF6600, ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
    }

    @Test
    public void guideFadesThroughItsPicturesOnTapsThenOpensTheMainScreen() {
        Activity guide = start(intent(LightingGuideActivity_.class));
        // The first two taps come with no time between them, and waits of 2100 ms come before the
        // third and fourth taps. Nothing opens until the fourth, which starts MainActivity_ and
        // finishes the guide.
        guide.findViewById(R.id.image).performClick();
        guide.findViewById(R.id.image).performClick();
        advance(2100);
        guide.findViewById(R.id.image).performClick();
        advance(2100);
        assertEquals(Arrays.asList(), opened(guide));
        guide.findViewById(R.id.image).performClick();
        assertEquals(Arrays.asList("MainActivity_"), opened(guide));
        assertTrue(guide.isFinishing());
    }
}
