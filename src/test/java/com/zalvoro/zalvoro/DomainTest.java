/*
 * Robolectric tests of the domain screen, reached from the left menu or from Home's list. They
 * cover availability checks against StudioServer, which is started only where needed and stopped
 * after every test, plus the pricing panel, the transfer and hosting buttons, and ordernow. check
 * fills in the name and extension, taps Check, and waits until answer yields a dialog message or a
 * toast. Two tests swap the AsyncTask executor for a paused one to control when the lookup
 * finishes.
 */
package com.zalvoro.zalvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DomainTest {
	/**
	 * Prefix of every cart URL this screen opens or hands to a viewer; each test appends the
	 * expected query.
	 */
	private static final String CART = "https://www.shop.example/clientarea/cart.php?";
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		activity = Launch.start();
	}

	@After
	public void tearDown() throws Exception {
		// Runs after every test, including those that never called start.
		StudioServer.stop();
	}

	/** Checks name with the extension at ext; returns the answer's dialog message or toast. */
	private String check(String name, int ext) throws Exception {
		((EditText) activity.findViewById(R.id.editText1)).setText(name);
		((Spinner) activity.findViewById(R.id.spinner1)).setSelection(ext);
		// Cleared so that an earlier toast cannot be taken as this check's answer.
		ShadowToast.reset();
		Launch.tap(activity, R.id.check_availability_btn);
		Launch.waitFor(() -> answer() != null);
		return answer();
	}

	private static String answer() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A ProgressDialog is the lookup's loading dialog, not an answer, so while it is the
		// latest dialog the latest toast is read instead. A null result keeps waitFor polling.
		if (dialog == null || dialog instanceof ProgressDialog) {
			return ShadowToast.getTextOfLatestToast();
		}
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void checkTellsRegisteredFromFreeNames() throws Exception {
		StudioServer.start();
		Launch.menu(activity, 1);
		assertEquals("Sorry your domain name is not available!", check("shop", 0));
		// The same name gets a different answer at a different extension index, which shows that
		// the spinner's choice reaches the lookup.
		assertEquals("Congratulation!! Your domain name is available!", check("shop", 1));
	}

	@Test
	public void checkToastsOnEmptyNameAndWithServerDown() throws Exception {
		Launch.tapRow(Launch.homeList(activity, 0), 0);
		assertEquals("Domain Name can not be empty", check("", 0));
		// No server is started in this test, so the lookup fails and the connection toast shows,
		// while the activity must stay open.
		assertEquals("Check Your Internet Connection", check("shop", 0));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void lookupEndingAfterTheActivityIsRecreatedShowsNothing() throws Exception {
		PausedExecutorService lookups = new PausedExecutorService();
		// Lookups queue on this executor and run only at runAll, so recreate happens while one is
		// still pending.
		ShadowPausedAsyncTask.overrideExecutor(lookups);
		Launch.menu(activity, 1);
		((EditText) activity.findViewById(R.id.editText1)).setText("shop");
		ShadowToast.reset();
		Launch.tap(activity, R.id.check_availability_btn);
		activity.recreate();
		lookups.runAll();
		Launch.idle();
		// Counting every toast, rather than reading the latest one, catches any message the late
		// lookup might show.
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void pricingPanelTapsMoveItBetween70And35Percent() {
		Launch.menu(activity, 1);
		View panel = activity.findViewById(R.id.domainPricing);
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// With a height of 800 pixels the loop expects 560, 280, 560, because each tap flips the
		// top margin between the two values.
		int[] expected = {(int) (metrics.heightPixels * .70), (int) (metrics.heightPixels * .35)};
		for (int tap = 0; tap < 3; tap++) {
			assertEquals(expected[tap % 2], ((RelativeLayout.LayoutParams) panel.getLayoutParams()).topMargin);
			Launch.tap(activity, R.id.domainPricing);
		}
	}

	@Test
	public void transferAndOrderHostingOpenTheirPagesAndCloseHides() {
		Launch.tapRow(Launch.homeList(activity, 0), 0);
		View web = activity.findViewById(R.id.web);
		assertFalse(web.isShown());
		Launch.tap(activity, R.id.transfer_btn);
		assertTrue(web.isShown());
		assertEquals("DomainTransfer", Launch.text(activity, R.id.web_head));
		assertEquals(CART + "a=add&domain=transfer&sld=yourdomain&tld=.com",
				Launch.pageUrl(activity));
		Launch.tap(activity, R.id.close);
		assertFalse(web.isShown());
		Launch.tap(activity, R.id.order_hosting_btn);
		assertTrue(web.isShown());
		assertEquals("Order Hosting", Launch.text(activity, R.id.web_head));
		assertEquals(CART + "sld=yourdomain&tld=.com",
				Launch.pageUrl(activity));
		Launch.tap(activity, R.id.close);
		assertFalse(web.isShown());
	}

	@Test
	public void ordernowViewsTheTransferCart() {
		Launch.menu(activity, 1);
		((DomainActivity) activity.getSupportFragmentManager().findFragmentByTag("domain")).ordernow();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(CART + "a=add&domain=transfer&sld=yourdomain&tld=.com", intent.getDataString());
	}
}
