/*
 * Robolectric tests of the Blog and Our Offers screens. Their feeds load when a test has started
 * StudioServer and fail when none is running. openBlog and offer drive the screens as a user
 * would. They then poll with Launch.waitFor until the background fetch ends, since the fetch runs
 * off the main thread.
 */
package com.zalvoro.zalvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.SlidingDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Blog and Our Offers, read from the stand-in studio server's feeds. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
	private static final String OFFLINE = "Check Your Internet Connection";
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		activity = Launch.start();
	}

	@After
	public void tearDown() throws Exception {
		StudioServer.stop();
	}

	/** Opens Blog from Home's list and waits for the feed task to end. */
	private ProgressDialog openBlog() throws Exception {
		Launch.tapRow(Launch.homeList(activity, 0), 5);
		// Right after the tap, the latest dialog is the loading dialog. Waiting for it to hide
		// marks the end of the fetch, whether it succeeded or failed.
		ProgressDialog progress = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
		Launch.waitFor(() -> !progress.isShowing());
		return progress;
	}

	/** Opens Our Offers from the left menu, taps the image and waits for the offer. */
	private String offer() throws Exception {
		Launch.menu(activity, 8);
		View plan = activity.findViewById(R.id.offer_plan);
		assertFalse(plan.isShown());
		Launch.tap(activity, R.id.offer1);
		// The plan text stays hidden until the fetch ends, so its becoming visible is the signal
		// to read it.
		Launch.waitFor(plan::isShown);
		return Launch.text(activity, R.id.offer_plan);
	}

	@Test
	public void blogShowsFirstPostListsTitlesAndATitleShowsItsPost() throws Exception {
		StudioServer.start();
		assertEquals("Loading Blogs ...", shadowOf(openBlog()).getMessage().toString());
		assertEquals("Choosing a Domain Name", Launch.text(activity, R.id.blog_head));
		assertTrue(Launch.text(activity, R.id.blog_content).startsWith("Keep it short, easy to spell and free of hyphens.\n"));
		ListView list = (ListView) activity.findViewById(R.id.blog_list);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Designing for Mobile First", list.getAdapter().getItem(2));
		SlidingDrawer drawer = (SlidingDrawer) activity.findViewById(R.id.slidingDrawer1);
		// The drawer is opened before the row tap so the test can check that choosing a title
		// closes it.
		drawer.open();
		Launch.tapRow(list, 1);
		assertEquals("Shared or VPS Hosting?", Launch.text(activity, R.id.blog_head));
		assertTrue(Launch.text(activity, R.id.blog_content).startsWith("Shared hosting is cheap"));
		assertFalse(drawer.isOpened());
	}

	@Test
	public void blogWithServerDownShowsNotFound() throws Exception {
		openBlog();
		assertEquals("Not Found", Launch.text(activity, R.id.blog_head));
		assertEquals("Not Found", Launch.text(activity, R.id.blog_content));
		assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offerImageShowsFirstOffer() throws Exception {
		StudioServer.start();
		assertEquals("20% off a five-page website design with one year of hosting & a free domain.", offer());
	}

	@Test
	public void offerEndingAfterHomeIsChosenIsDroppedAndTheNextTapShowsIt() throws Exception {
		StudioServer.start();
		PausedExecutorService fetches = new PausedExecutorService();
		// Fetches wait on this executor until runAll, so the offer finishes only after Home has
		// been chosen at menu index 0.
		ShadowPausedAsyncTask.overrideExecutor(fetches);
		Launch.menu(activity, 8);
		Launch.tap(activity, R.id.offer1);
		Launch.menu(activity, 0);
		fetches.runAll();
		Launch.idle();
		// Resetting drops the paused executor, so the fetch started by the following offer() call
		// runs and waitFor can see its result.
		ShadowPausedAsyncTask.reset();
		assertEquals("20% off a five-page website design with one year of hosting & a free domain.", offer());
	}

	@Test
	public void emptyOfferShowsNoOffersSentence() throws Exception {
		// Serves files from the empty-offer directory instead of the default one.
		StudioServer.start("src/test/resources/empty-offer");
		assertEquals("Currently there are no offers ongoing. Visit us again for New offers.", offer());
	}

	@Test
	public void offersWithServerDownShowNotFound() throws Exception {
		// No server is started, so the fetch fails, the plan reads Not Found, and the connection
		// toast shows.
		assertEquals("Not Found", offer());
		assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
	}
}
