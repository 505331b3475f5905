/*
 * Each test opens a hosting screen from the left menu or Home's list, taps its two headers, and
 * uses the shown helpers to check which table and arrow are visible. orders walks through (button,
 * pid) pairs, clicking each button and expecting the panel's WebView to load the cart with
 * a=add&pid set to that pid, then closing the panel. ordernow must load the bare cart. One test
 * checks that tables inflated on the first header tap are reused afterwards.
 */
package com.zalvoro.zalvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web Hosting, Reseller Hosting and Servers: their headers, price tables and order buttons. */
@RunWith(RobolectricTestRunner.class)
public class HostingTest {
	/**
	 * Web Hosting and Servers order from CO, and Reseller Hosting from SHOP.
	 */
	private static final String CO = "https://www.hostingco.example/clientarea/cart.php?";
	private static final String SHOP = "https://www.hostingshop.example/clientarea/cart.php?";
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		activity = Launch.start();
	}

	private boolean shown(int id) {
		View view = activity.findViewById(id);
		// A view not yet inflated is null, which counts as not shown instead of failing.
		return view != null && view.isShown();
	}

	/** The views are shown, or with shown false, hidden or absent. */
	private void shown(boolean shown, int... ids) {
		for (int id : ids) {
			// The resource entry name is the assertion message, so a failure names the view.
			assertEquals(activity.getResources().getResourceEntryName(id), shown, shown(id));
		}
	}

	/** Taps a header: its table and arrow show, the other header's hide. */
	private void header(boolean windows, int table, int other) {
		// For example, windows true taps winBtnLayout and expects winArrow and the given table
		// shown, with linArrow and the other table hidden or absent.
		Launch.tap(activity, windows ? R.id.winBtnLayout : R.id.linBtnLayout);
		shown(true, table, windows ? R.id.winArrow : R.id.linArrow);
		shown(false, other, windows ? R.id.linArrow : R.id.winArrow);
	}

	/** Taps each shown button of the pairs (button, pid): its cart page opens in the panel; close hides it. */
	private void orders(String cart, int... buttonAndPid) {
		// Arguments come in pairs, so a step of 2 reads the button at i and its pid at i + 1.
		for (int i = 0; i < buttonAndPid.length; i += 2) {
			Button button = (Button) activity.findViewById(buttonAndPid[i]);
			assertTrue(button.getText() + " shown", button.isShown());
			button.performClick();
			Launch.idle();
			assertTrue(shown(R.id.web));
			// For example, winbtn_startup with pid 6 expects CO followed by a=add&pid=6; the
			// button's text labels any failure.
			assertEquals(button.getText().toString(), cart + "a=add&pid=" + buttonAndPid[i + 1], Launch.pageUrl(activity));
			Launch.tap(activity, R.id.close);
			assertFalse(shown(R.id.web));
		}
	}

	private void cartWithoutProduct(String cart) {
		Launch.idle();
		assertTrue(shown(R.id.web));
		// The expected URL is exactly the cart prefix ending in "?", with nothing after it.
		assertEquals(cart, Launch.pageUrl(activity));
		Launch.tap(activity, R.id.close);
		assertFalse(shown(R.id.web));
	}

	@Test
	public void webHostingHeadersShowTheirPanelsAndOrderButtonsOpenTheCart() {
		Launch.menu(activity, 2);
		shown(true, R.id.winBtnLayout, R.id.linBtnLayout);
		shown(false, R.id.web, R.id.domainPricing);

		header(true, R.id.winPricing, R.id.linPricing);
		orders(CO, R.id.winbtn_startup, 6, R.id.winbtn_economic, 7, R.id.winbtn_business, 8,
				R.id.winbtn_corporate, 9);

		header(false, R.id.linPricing, R.id.winPricing);
		orders(CO, R.id.linbtn_startup, 3, R.id.linbtn_economic, 2, R.id.linbtn_business, 5,
				R.id.linbtn_corporate, 4);
		// A last tap on the first header checks that the tables switch back.
		header(true, R.id.winPricing, R.id.linPricing);
	}

	@Test
	public void resellerHeadersInflateTheirTablesAndOrderButtonsOpenTheCart() {
		Launch.tapRow(Launch.homeList(activity, 0), 6);
		shown(true, R.id.winBtnLayout, R.id.linBtnLayout);
		// Neither table is shown before any header is tapped.
		shown(false, R.id.web, R.id.win_pricing_table, R.id.lin_pricing_table);

		header(true, R.id.win_pricing_table, R.id.lin_pricing_table);
		// Each pid appears on two buttons, so both buttons for a plan must open the same product.
		orders(SHOP, R.id.button1, 15, R.id.button2, 16, R.id.button3, 17, R.id.button4, 18, R.id.button5, 19,
				R.id.button11, 15, R.id.button22, 16, R.id.button33, 17, R.id.button44, 18, R.id.button55, 19);

		header(false, R.id.lin_pricing_table, R.id.win_pricing_table);
		orders(SHOP, R.id.button6, 10, R.id.button7, 11, R.id.button8, 12, R.id.button9, 13, R.id.button10, 14,
				R.id.button66, 10, R.id.button77, 11, R.id.button88, 12, R.id.button99, 13, R.id.button110, 14);
	}

	@Test
	public void resellerHeadersInflateOnceThenToggleTheTables() {
		Launch.menu(activity, 3);
		header(false, R.id.lin_pricing_table, R.id.win_pricing_table);
		View lin = activity.findViewById(R.id.lin_pricing_table);
		header(true, R.id.win_pricing_table, R.id.lin_pricing_table);
		View win = activity.findViewById(R.id.win_pricing_table);
		// Once both headers have been tapped, stub_win and stub_lin no longer resolve. The
		// assertSame checks below prove that later taps toggle the same tables rather than
		// inflating new ones.
		assertNull(activity.findViewById(R.id.stub_win));
		assertNull(activity.findViewById(R.id.stub_lin));
		header(false, R.id.lin_pricing_table, R.id.win_pricing_table);
		header(true, R.id.win_pricing_table, R.id.lin_pricing_table);
		assertSame(win, activity.findViewById(R.id.win_pricing_table));
		assertSame(lin, activity.findViewById(R.id.lin_pricing_table));
		orders(SHOP, R.id.button33, 17);
	}

	@Test
	public void serversHeadersInflateTheirTablesAndOrderButtonsOpenTheCart() {
		Launch.tapRow(Launch.homeList(activity, 0), 4);
		shown(true, R.id.winBtnLayout, R.id.linBtnLayout);
		shown(false, R.id.web, R.id.win_vps_hosting_table, R.id.lin_vps_hosting_table);

		header(true, R.id.win_vps_hosting_table, R.id.lin_vps_hosting_table);
		orders(CO, R.id.button1, 23, R.id.button2, 24, R.id.button3, 25);

		header(false, R.id.lin_vps_hosting_table, R.id.win_vps_hosting_table);
		orders(CO, R.id.button4, 20, R.id.button5, 21, R.id.button6, 22);
		header(true, R.id.win_vps_hosting_table, R.id.lin_vps_hosting_table);
	}

	@Test
	public void ordernowOpensTheCartWithoutAProduct() {
		Launch.menu(activity, 2);
		((WebHostingActivity) activity.getSupportFragmentManager().findFragmentByTag("web_hosting")).ordernow();
		cartWithoutProduct(CO);
		Launch.menu(activity, 3);
		((ResellerHostActivity) activity.getSupportFragmentManager().findFragmentByTag("reseller_hosting")).ordernow();
		cartWithoutProduct(SHOP);
		Launch.menu(activity, 4);
		((ServersActivity) activity.getSupportFragmentManager().findFragmentByTag("servers")).ordernow();
		cartWithoutProduct(CO);
	}
}
