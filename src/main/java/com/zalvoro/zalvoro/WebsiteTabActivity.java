package com.zalvoro.zalvoro;

/**
 * The Website tab: the studio's site in a WebView.
 */
public class WebsiteTabActivity extends PortfolioActivity {

	public WebsiteTabActivity() {
		// Same WebView screen as Portfolio; only the layout and page differ.
		super(R.layout.fragment_website_tab, "http://www.sample-studio.example/");
	}
}
