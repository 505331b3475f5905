package com.zalvoro.zalvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		activity = Launch.start();
	}

	private void menu(int index) {
		Launch.tap(activity, R.id.menuViewButton);
		Launch.tapRow((ListView) activity.findViewById(R.id.list_view), index);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private boolean shown(int id) {
		return activity.findViewById(id).isShown();
	}

	@Test
	public void servicesOpenOnWebsiteRedevelopmentOrTheServiceChosenOnHome() {
		menu(5);
		assertEquals("Website Redevelopment", text(R.id.head));
		assertTrue(text(R.id.service_content).startsWith("We rebuild your existing website"));
		assertTrue(shown(R.id.service_content));
		menu(0);
		Launch.tapRow((ListView) ((ViewGroup) activity.findViewById(R.id.listbuddies)).getChildAt(1), 15 + 8);
		assertEquals("SEO Services", text(R.id.head));
		assertTrue(shown(R.id.head));
	}

	@Test
	public void drawerRowsAndIconsShowTheirServiceAndItsPanel() {
		menu(5);
		SlidingDrawer drawer = (SlidingDrawer) activity.findViewById(R.id.slidingDrawer1);
		ListView list = (ListView) activity.findViewById(R.id.list_view_service);
		assertEquals(15, list.getCount());
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < 30; i++) {
			String name = (String) list.getItemAtPosition(i % 15);
			if (i < 15) {
				View row = list.getAdapter().getView(i, null, list);
				assertNotNull(name, ((ImageView) row.findViewById(R.id.logo)).getDrawable());
				drawer.open();
				assertFalse(shown(R.id.icons_only));
				Launch.tapRow(list, i);
				assertFalse(drawer.isOpened());
				texts.add(text(R.id.service_content));
			} else {
				int icon = activity.getResources().getIdentifier("logo" + (i - 14), "id", activity.getPackageName());
				assertNotNull(name, ((ImageView) activity.findViewById(icon)).getDrawable());
				Launch.tap(activity, icon);
				assertEquals(texts.get(i - 15), text(R.id.service_content));
			}
			assertTrue(shown(R.id.icons_only));
			assertTrue(name, name.equalsIgnoreCase(text(R.id.head)));
			assertEquals(name, i % 15 == 8, shown(R.id.logo_samples));
			assertEquals(name, i % 15 == 12, shown(R.id.ssl_table));
		}
		assertEquals(15, new HashSet<>(texts).size());
	}

	@Test
	public void sslPlansOpenTheCartInTheWebPanelAndCloseHidesIt() {
		menu(5);
		Launch.tap(activity, R.id.logo13);
		for (int plan : new int[] {R.id.button1_standard, R.id.button2_deluxe, R.id.button3_premium}) {
			Launch.tap(activity, plan);
			assertTrue(shown(R.id.web));
			assertEquals("https://www.shop.example/clientarea/cart.php?a=view",
					shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
			Launch.tap(activity, R.id.close);
			assertFalse(shown(R.id.web));
		}
	}

	@Test
	public void freeQuoteIconShowsTheFormWhoseSendChecksEachFieldThenMails() {
		menu(5);
		assertFalse(shown(R.id.free_quote_layout));
		Launch.tap(activity, R.id.free_quote);
		assertTrue(shown(R.id.free_quote_layout));
		FreeQuoteActivityTest.checkForm(activity, "admin@quotes.example");
	}

	@Test
	public void servicesReachedFromBlogAndFreeQuoteUseTheirOwnViews() {
		menu(7);
		menu(5);
		SlidingDrawer drawer = (SlidingDrawer) activity.findViewById(R.id.slidingDrawer1);
		drawer.open();
		Launch.tapRow((ListView) activity.findViewById(R.id.list_view_service), 0);
		assertEquals("Web Development", text(R.id.head));
		assertFalse(drawer.isOpened());
		menu(9);
		menu(5);
		Launch.tap(activity, R.id.free_quote);
		FreeQuoteActivityTest.fill(activity);
		Launch.tap(activity, R.id.send_btn);
		assertEquals("admin@quotes.example",
				FreeQuoteActivityTest.mail(activity).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void serviceFromHomeThenServicesInTheMenuShowsServices() {
		Launch.tapRow((ListView) ((ViewGroup) activity.findViewById(R.id.listbuddies)).getChildAt(1), 8);
		menu(5);
		assertEquals("SEO Services", text(R.id.head));
		assertTrue(shown(R.id.head));
	}
}
