/*
 * Robolectric tests of the services screen, which opens as row 5 of the left menu or from a row of
 * the right home list. They check that it opens on Website Redevelopment unless a service was
 * chosen on home. They check that each of the 15 services gives the same text whether it is picked
 * from the sliding drawer's list or from its icon, logo1 to logo15. They also cover the SSL plan
 * buttons, the free-quote form, and coming back from other screens.
 */
package com.zalvoro.zalvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SlidingDrawer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

	/**
	 * isShown is true only if the view and every one of its ancestors are visible, so a visible
	 * view inside a hidden panel counts as not shown.
	 */
	private boolean shown(int id) {
		return activity.findViewById(id).isShown();
	}

	@Test
	public void servicesOpenOnWebsiteRedevelopmentOrTheServiceChosenOnHome() {
		Launch.menu(activity, 5);
		assertEquals("Website Redevelopment", Launch.text(activity, R.id.head));
		assertTrue(Launch.text(activity, R.id.service_content).startsWith("We rebuild your existing website"));
		assertTrue(shown(R.id.service_content));
		Launch.menu(activity, 0);
		// The right home list repeats its services every 15 rows, so row 15 + 8 opens SEO
		// Services, just as row 8 does in the last test.
		Launch.tapRow(Launch.homeList(activity, 1), 15 + 8);
		assertEquals("SEO Services", Launch.text(activity, R.id.head));
		assertTrue(shown(R.id.head));
	}

	@Test
	@Config(qualifiers = "tr")
	public void iphoneAppsShowsItsTextAndIconUnderTurkish() {
		Launch.tapRow(Launch.homeList(activity, 1), 15 + 5);
		assertEquals("iPhone Apps Development", Launch.text(activity, R.id.head));
		ListView list = (ListView) activity.findViewById(R.id.list_view_service);
		assertNotNull(((ImageView) list.getAdapter().getView(5, null, list).findViewById(R.id.logo)).getDrawable());
		// Switches to row 0 and back to row 5, then does the same with icons logo1 and logo6; the
		// iPhone service must show again after each return.
		Launch.tapRow(list, 0);
		Launch.tapRow(list, 5);
		assertEquals("iPhone Apps Development", Launch.text(activity, R.id.head));
		Launch.tap(activity, R.id.logo1);
		Launch.tap(activity, R.id.logo6);
		assertEquals("iPhone Apps Development", Launch.text(activity, R.id.head));
	}

	@Test
	public void drawerRowsAndIconsShowTheirServiceAndItsPanel() {
		Launch.menu(activity, 5);
		SlidingDrawer drawer = (SlidingDrawer) activity.findViewById(R.id.slidingDrawer1);
		ListView list = (ListView) activity.findViewById(R.id.list_view_service);
		assertEquals(15, list.getCount());
		List<String> texts = new ArrayList<>();
		// Makes two passes over the 15 services. For i from 0 to 14 it taps drawer rows and
		// records each text; for i from 15 to 29 it taps the matching icons and compares their
		// texts with the recorded ones.
		for (int i = 0; i < 30; i++) {
			String name = (String) list.getItemAtPosition(i % 15);
			if (i < 15) {
				View row = list.getAdapter().getView(i, null, list);
				assertNotNull(name, ((ImageView) row.findViewById(R.id.logo)).getDrawable());
				drawer.open();
				// The icon strip is hidden while the drawer is open; tapping a row must close the
				// drawer and show the strip again.
				assertFalse(shown(R.id.icons_only));
				Launch.tapRow(list, i);
				assertFalse(drawer.isOpened());
				texts.add(Launch.text(activity, R.id.service_content));
			} else {
				// Icon ids start at logo1, so i = 15 looks up logo1, which pairs with row 0 and
				// texts.get(0).
				int icon = activity.getResources().getIdentifier("logo" + (i - 14), "id", activity.getPackageName());
				assertNotNull(name, ((ImageView) activity.findViewById(icon)).getDrawable());
				Launch.tap(activity, icon);
				assertEquals(texts.get(i - 15), Launch.text(activity, R.id.service_content));
			}
			assertTrue(shown(R.id.icons_only));
			assertTrue(name, name.equalsIgnoreCase(Launch.text(activity, R.id.head)));
			// In either pass, only service 8 shows the logo samples and only service 12 shows the
			// SSL table.
			assertEquals(name, i % 15 == 8, shown(R.id.logo_samples));
			assertEquals(name, i % 15 == 12, shown(R.id.ssl_table));
		}
		// Each service must have a text of its own.
		assertEquals(15, new HashSet<>(texts).size());
	}

	@Test
	public void sslPlansOpenTheCartInTheWebPanelAndCloseHidesIt() {
		Launch.menu(activity, 5);
		// logo13 pairs with row 12, the SSL service whose plan buttons follow.
		Launch.tap(activity, R.id.logo13);
		for (int plan : new int[] {R.id.button1_standard, R.id.button2_deluxe, R.id.button3_premium}) {
			Launch.tap(activity, plan);
			assertTrue(shown(R.id.web));
			assertEquals("https://www.shop.example/clientarea/cart.php?a=view",
					Launch.pageUrl(activity));
			// Close must hide the web panel before the next plan is tried.
			Launch.tap(activity, R.id.close);
			assertFalse(shown(R.id.web));
		}
	}

	@Test
	public void freeQuoteIconShowsTheFormWhoseSendChecksEachFieldThenMails() {
		Launch.menu(activity, 5);
		assertFalse(shown(R.id.free_quote_layout));
		Launch.tap(activity, R.id.free_quote);
		assertTrue(shown(R.id.free_quote_layout));
		// The field-by-field checks are in FreeQuoteActivityTest; this call passes the address the
		// services form must mail.
		FreeQuoteActivityTest.checkForm(activity, "admin@quotes.example");
	}

	@Test
	public void servicesReachedFromBlogAndFreeQuoteUseTheirOwnViews() {
		// Visits menu rows 7 and 9, the blog and free quote of the test's name, each before
		// services; after both visits the drawer and the quote form must still work.
		Launch.menu(activity, 7);
		Launch.menu(activity, 5);
		SlidingDrawer drawer = (SlidingDrawer) activity.findViewById(R.id.slidingDrawer1);
		drawer.open();
		Launch.tapRow((ListView) activity.findViewById(R.id.list_view_service), 0);
		assertEquals("Web Development", Launch.text(activity, R.id.head));
		assertFalse(drawer.isOpened());
		Launch.menu(activity, 9);
		Launch.menu(activity, 5);
		Launch.tap(activity, R.id.free_quote);
		FreeQuoteActivityTest.fill(activity);
		Launch.tap(activity, R.id.send_btn);
		// Reads the first recipient of the mail intent.
		assertEquals("admin@quotes.example",
				FreeQuoteActivityTest.mail(activity).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void serviceFromHomeThenServicesInTheMenuShowsServices() {
		// Picking a service on home first makes the menu's services screen open on that service
		// instead of Website Redevelopment.
		Launch.tapRow(Launch.homeList(activity, 1), 8);
		Launch.menu(activity, 5);
		assertEquals("SEO Services", Launch.text(activity, R.id.head));
		assertTrue(shown(R.id.head));
	}
}
