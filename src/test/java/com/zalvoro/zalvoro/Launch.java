package com.zalvoro.zalvoro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app as the launcher does, and taps and reads its views as a user would. */
final class Launch {
	private Launch() {
	}

	/** Starts the activity that the manifest's launcher intent names, shown and resumed. */
	@SuppressWarnings("unchecked")
	static MainActivity start() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		// Using the manifest's launcher intent makes the test start whatever activity the app
		// really opens with.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(
				launcher.getComponent().getClassName());
		// setup() takes the activity through create, start, resume and visible.
		MainActivity activity = (MainActivity) Robolectric.buildActivity(main, launcher).setup().get();
		// This runs work that the lifecycle posted, such as fragment transactions.
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the main looper run until the condition holds, as background work finishes. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 200 rounds of 50 ms, about 10 s. On timeout it returns quietly, and the caller's
		// own assertion fails.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			// The real sleep gives the background thread time; idleFor then runs what that thread
			// posted and advances the looper's clock.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Opens the left menu and chooses the item at index. */
	static void menu(Activity activity, int index) {
		tap(activity, R.id.menuViewButton);
		tapRow((ListView) activity.findViewById(R.id.list_view), index);
	}

	/** Home's circular list: 0 the main screens, 1 the services. */
	static ListView homeList(Activity activity, int which) {
		// The listbuddies container's children are the two lists, in order.
		return (ListView) ((ViewGroup) activity.findViewById(R.id.listbuddies)).getChildAt(which);
	}

	/** Opens the header's dropdown and chooses the item at position. */
	static void dropdown(Activity activity, int position) {
		tap(activity, R.id.menu_spinner);
		// The spinner's dropdown is a popup window whose content is the list of items.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		tapRow((ListView) popup.getContentView(), position);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The page last loaded in the shown screen's WebView. */
	static String pageUrl(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	/** Taps the row at position of a list, as the list's own click would. */
	static void tapRow(ListView list, int position) {
		// The row is built through the adapter, since a list that is not laid out may have no
		// child view for position.
		View row = list.getAdapter().getView(position, null, list);
		// This calls the list's item click listener with the row, the position and the adapter's
		// id.
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		idle();
	}

	/** The texts of the shown TextViews under root, one a line. */
	static String texts(View root) {
		StringBuilder out = new StringBuilder();
		collect(root, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		// A hidden view hides its whole subtree, so the walk stops here.
		if (!view.isShown()) {
			return;
		}
		// Empty texts are skipped, so no blank lines appear.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			// Every text ends with a newline, the last one included, so expected strings end in
			// \n.
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}
}
