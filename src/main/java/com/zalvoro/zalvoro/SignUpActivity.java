package com.zalvoro.zalvoro;

/**
 * The client area's Sign up page.
 */
public class SignUpActivity extends PortfolioActivity {

	public SignUpActivity() {
		// Same WebView screen as Portfolio; only the layout and page differ.
		super(R.layout.fragment_sign_up, "https://www.hostingco.example/clientarea/register.php");
	}
}
