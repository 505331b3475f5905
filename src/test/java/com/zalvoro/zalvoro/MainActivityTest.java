/*
 * Robolectric tests of the main screen. Each test starts a fresh MainActivity through
 * Launch.start, drives it with Launch's tap, row-tap and dropdown helpers, and checks what it
 * shows. The tests cover the header, the two home lists, the left menu over dimmed content, the
 * dropdown's three pages, and the back key, which returns home before it finishes the activity.
 * Where closing the menu or popping a fragment needs more work on the main looper, the test idles
 * the looper before it checks.
 */
package com.zalvoro.zalvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		activity = Launch.start();
	}

	/**
	 * Returns the alpha of the tab content's foreground drawable, which the tests use to measure
	 * dimming: above 0 while the menu is open, 0 once it has closed.
	 */
	private int dim() {
		return ((FrameLayout) activity.findViewById(R.id.tabcontent)).getForeground().getAlpha();
	}

	@Test
	public void startShowsHeaderAndBothCircularListsWithIconsAndNames() {
		assertTrue(activity.findViewById(R.id.menuViewButton).isShown());
		assertEquals("More", Launch.text(activity, R.id.menu_spinner));
		assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("home"));
		// Builds position 7's row straight from the adapter rather than taking a row from the
		// screen, so the check does not depend on how far the list has scrolled.
		View row = Launch.homeList(activity, 0).getAdapter().getView(7, null, Launch.homeList(activity, 0));
		assertEquals("Domain", ((TextView) row.findViewById(R.id.label)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.image)).getDrawable());
		row = Launch.homeList(activity, 1).getAdapter().getView(14, null, Launch.homeList(activity, 1));
		assertEquals("Website Redevelopment", ((TextView) row.findViewById(R.id.label)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.image)).getDrawable());
		String shown = Launch.texts(activity.getWindow().getDecorView());
		// The texts on screen must also list these three home items in this order, one per line.
		assertTrue(shown, shown.contains("Domain\nPortfolio\nWeb Hosting"));
	}

	@Test
	public void leftMenuOpensOverDimmedContentAndClosesAgain() {
		Launch.tap(activity, R.id.menuViewButton);
		assertTrue(activity.findViewById(R.id.menuPanel).isShown());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.mask).getVisibility());
		assertTrue(dim() > 0);
		ListView menu = (ListView) activity.findViewById(R.id.list_view);
		// The menu has 11 rows, so its last is index 10, Live Chat, which the next test opens.
		assertEquals(11, menu.getAdapter().getCount());
		View row = menu.getAdapter().getView(10, null, menu);
		assertEquals("Live Chat", ((TextView) row.findViewById(R.id.label)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.logo)).getDrawable());

		Launch.tap(activity, R.id.menuViewButton);
		// Advances the main looper by one second so that any delayed work from the second tap runs
		// before the checks that the mask and panel are GONE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, activity.findViewById(R.id.mask).getVisibility());
		assertEquals(0, dim());
		assertEquals(View.GONE, activity.findViewById(R.id.menuPanel).getVisibility());
	}

	@Test
	public void leftMenuItemClosesMenuAndOpensItsScreen() {
		ListView menu = (ListView) activity.findViewById(R.id.list_view);
		Launch.tap(activity, R.id.menuViewButton);
		// Row 6 closes the menu and shows the portfolio page in place of the home lists.
		Launch.tapRow(menu, 6);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, activity.findViewById(R.id.menuPanel).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.listbuddies).getVisibility());
		assertEquals("http://www.sample-studio.example/portfolio/", Launch.pageUrl(activity));

		Launch.tap(activity, R.id.menuViewButton);
		Launch.tapRow(menu, 10);
		assertEquals("https://www.hostingco.example/clientarea/livechat.php", Launch.pageUrl(activity));

		Launch.tap(activity, R.id.menuViewButton);
		// Row 0 shows the home lists again with the home fragment added.
		Launch.tapRow(menu, 0);
		assertTrue(activity.findViewById(R.id.listbuddies).isShown());
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home").isAdded());
	}

	@Test
	public void dropdownOpensLoginSignupAndSupportPages() {
		Launch.dropdown(activity, 0);
		assertEquals("https://www.hostingco.example/clientarea/clientarea.php", Launch.pageUrl(activity));
		Launch.dropdown(activity, 1);
		assertEquals("https://www.hostingco.example/clientarea/register.php", Launch.pageUrl(activity));
		Launch.dropdown(activity, 2);
		assertEquals("https://www.hostingco.example/clientarea/submitticket.php", Launch.pageUrl(activity));
	}

	@Test
	public void homeLeftListOpensPortfolioAndSupport() {
		Launch.tapRow(Launch.homeList(activity, 0), 1);
		assertEquals("http://www.sample-studio.example/portfolio/", Launch.pageUrl(activity));
		activity.onBackPressed();
		// Lets the back navigation's fragment change finish before the home list is tapped again.
		Launch.idle();
		Launch.tapRow(Launch.homeList(activity, 0), 7 + 3);
		assertEquals("https://www.hostingco.example/clientarea/submitticket.php", Launch.pageUrl(activity));
	}

	@Test
	public void backGoesHomeThenFinishes() {
		Launch.tapRow(Launch.homeList(activity, 0), 1);
		activity.onBackPressed();
		Launch.idle();
		assertTrue(activity.findViewById(R.id.listbuddies).isShown());
		// After one back the portfolio fragment is detached rather than removed and home shows
		// again; only the second back finishes the activity.
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("portfolio").isDetached());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
