package com.zalvoro.zalvoro;

/**
 * The client area's Login page.
 */
public class LoginActivity extends PortfolioActivity {

	public LoginActivity() {
		// Same WebView screen as Portfolio; only the layout and page differ.
		super(R.layout.fragment_login, "https://www.hostingco.example/clientarea/clientarea.php");
	}
}
