package com.zalvoro.zalvoro;

/**
 * The client area's Support page.
 */
public class SupportActivity extends PortfolioActivity {

	public SupportActivity() {
		// Same WebView screen as Portfolio; only the layout and page differ.
		super(R.layout.fragment_support, "https://www.hostingco.example/clientarea/submitticket.php");
	}
}
