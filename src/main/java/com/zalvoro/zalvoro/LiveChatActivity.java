package com.zalvoro.zalvoro;

/**
 * The client area's Live chat page.
 */
public class LiveChatActivity extends PortfolioActivity {

	public LiveChatActivity() {
		// Same WebView screen as Portfolio; only the layout and page differ.
		super(R.layout.fragment_live_chat, "https://www.hostingco.example/clientarea/livechat.php");
	}
}
