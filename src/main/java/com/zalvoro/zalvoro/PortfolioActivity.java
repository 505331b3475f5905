package com.zalvoro.zalvoro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the studio's portfolio page in its WebView, with the settings the order buttons use. The
 * client-area pages (Login, Sign Up, Support, Live Chat) are the same screen with their own layout
 * and page.
 */
public class PortfolioActivity extends Fragment {
	private final int layout;
	private final String url;

	/**
	 * This is the public no-argument constructor the framework uses to recreate the fragment. Each
	 * subclass likewise has one and passes its values up.
	 */
	public PortfolioActivity() {
		this(R.layout.fragment_portfolio, "http://www.sample-studio.example/portfolio/");
	}

	/**
	 * The layout must contain a WebView with id webview.
	 */
	protected PortfolioActivity(int layout, String url) {
		this.layout = layout;
		this.url = url;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(layout, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The lookup goes through the activity's window, so only one view with id webview should
		// be present at a time.
		WebView browser = (WebView) getActivity().findViewById(R.id.webview);
		browser.getSettings().setBuiltInZoomControls(true);
		browser.getSettings().setSupportZoom(true);
		browser.getSettings().setUseWideViewPort(true);
		// The initial scale is in percent: the page opens zoomed out to 30%.
		browser.setInitialScale(30);
		browser.loadUrl(url);
		// A plain WebViewClient keeps tapped links inside this WebView instead of handing them to
		// a browser app.
		browser.setWebViewClient(new WebViewClient());
	}
}
