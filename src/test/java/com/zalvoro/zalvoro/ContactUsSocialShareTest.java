/*
 * Robolectric tests of Contact Us and social share, each starting from a launched MainActivity and
 * opened through the header dropdown. The first test clicks the Address, Map and Website tab
 * indicators in turn. It does this over two rounds and once more after Back and reopening,
 * checking which tagged fragment's view is on top and what it shows. The second test taps each
 * social icon, checks the page loaded in the panel, and checks that Close hides the panel.
 */
package com.zalvoro.zalvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsSocialShareTest {
	/**
	 * Text that Launch.texts reads from the map fragment's views. It is expected after every
	 * switch to the Map tab, including after Back and reopening.
	 */
	private static final String MARKER = "Sample Studio at 1.2810476, 103.8208239 (info window shown)\n"
			+ "Camera: 1.2810476, 103.8208239, zoom 15.0\n";
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		activity = Launch.start();
	}

	/** The view on top in realtabcontent. */
	private View top() {
		ViewGroup content = (ViewGroup) activity.findViewById(R.id.realtabcontent);
		// The last child is drawn above the others, so it is the tab the user sees.
		return content.getChildAt(content.getChildCount() - 1);
	}

	/** Clicks the tab's indicator, as the user does. */
	private View tab(int index) {
		((TabWidget) activity.findViewById(android.R.id.tabs)).getChildTabViewAt(index).performClick();
		Launch.idle();
		return top();
	}

	private View view(String tag) {
		return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
	}

	private String map() {
		return Launch.texts(activity.getSupportFragmentManager().findFragmentById(R.id.map).getView());
	}

	@Test
	public void contactUsTabsShowAddressMapWebsiteInTurnAndTheMarkerAfterComingBack() {
		Launch.dropdown(activity, 3);
		String address = "Sample Studio\nSingapore\nadmin@shop.example\nhttp://www.sample-studio.example/\n";
		assertEquals(address, Launch.texts(top()));
		// A second round checks that tabs left and re-entered still put the same tagged fragment's
		// view on top and show the marker again.
		for (int round = 0; round < 2; round++) {
			assertSame(tab(1), view("map"));
			assertEquals(MARKER, map());
			assertSame(tab(2), view("website"));
			assertEquals("http://www.sample-studio.example/", Launch.pageUrl(activity));
			assertEquals(address, Launch.texts(tab(0)));
		}
		activity.onBackPressed();
		Launch.idle();
		Launch.dropdown(activity, 3);
		assertEquals(address, Launch.texts(top()));
		assertSame(tab(1), view("map"));
		assertEquals(MARKER, map());
	}

	@Test
	public void socialShareIconsOpenTheirPagesInThePanelAndCloseHidesIt() {
		Launch.dropdown(activity, 4);
		View web = activity.findViewById(R.id.web);
		assertFalse(web.isShown());
		int[] icons = { R.id.fb_btn, R.id.pintrest_btn, R.id.twitter_btn, R.id.gplus_btn };
		String[] pages = { "https://www.facebook.com/ExampleHostingCo",
				"http://www.pinterest.com/examplehostingco/ ", "https://twitter.com/ExampleHostingCo ",
				"https://plus.google.com/100000000000000000000/" };
		for (int i = 0; i < icons.length; i++) {
			// A null drawable would mean the icon has no image, so each icon is checked before it
			// is tapped.
			assertNotNull(((ImageView) activity.findViewById(icons[i])).getDrawable());
			Launch.tap(activity, icons[i]);
			assertTrue(web.isShown());
			assertEquals(pages[i], Launch.pageUrl(activity));
			Launch.tap(activity, R.id.close);
			assertFalse(web.isShown());
		}
	}
}
