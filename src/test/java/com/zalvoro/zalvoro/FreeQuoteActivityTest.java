/*
 * Robolectric test of the Free Quote form, opened from the left menu. FIELDS, fill, mail and
 * checkForm are static and package-visible, so other tests in the package can call them with their
 * own recipient. checkForm blanks one field at a time, first as "" and then as a single space, and
 * expects a toast naming that field before refilling it. The final Send must start a chooser that
 * wraps the mail.
 */
package com.zalvoro.zalvoro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FreeQuoteActivityTest {
	/**
	 * Order matches both the labels in checkForm and the lines of the mail body; field i is filled
	 * with "v" + i.
	 */
	static final int[] FIELDS = {R.id.name, R.id.cmp_name, R.id.email, R.id.contact_no, R.id.message};

	static void fill(Activity activity) {
		for (int i = 0; i < FIELDS.length; i++) {
			((EditText) activity.findViewById(FIELDS[i])).setText("v" + i);
		}
	}

	/** The mail that Send handed to the chooser. */
	static Intent mail(Activity activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/** Send with each field in turn empty or a single space, then with all filled. */
	static void checkForm(Activity activity, String to) {
		String[] labels = {"Name", "Company Name", "Email", "Contact No", "Message"};
		for (int i = 0; i < FIELDS.length; i++) {
			for (String blank : new String[] {"", " "}) {
				((EditText) activity.findViewById(FIELDS[i])).setText(blank);
				ShadowToast.reset();
				Launch.tap(activity, R.id.send_btn);
				// A single space must give the same toast as an empty field.
				assertEquals(labels[i] + " can not be empty", ShadowToast.getTextOfLatestToast());
			}
			((EditText) activity.findViewById(FIELDS[i])).setText("v" + i);
		}
		Launch.tap(activity, R.id.send_btn);
		Intent mail = mail(activity);
		assertArrayEquals(new String[] {to}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("free quotation", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body has one Label:value line per field in FIELDS order, with no trailing newline.
		assertEquals("Name:v0\nCompany Name:v1\nEmail:v2\nContact No:v3\nMessage:v4",
				mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void freeQuoteSendChecksEachFieldThenMailsTheQuote() throws Exception {
		MainActivity activity = Launch.start();
		Launch.tap(activity, R.id.menuViewButton);
		Launch.tapRow((ListView) activity.findViewById(R.id.list_view), 9);
		assertTrue(activity.findViewById(R.id.send_btn).isShown());
		checkForm(activity, "admin@shop.example");
	}
}
