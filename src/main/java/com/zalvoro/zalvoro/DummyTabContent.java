package com.zalvoro.zalvoro;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * A tab's own content: an empty view, since the tab fragments go into realtabcontent.
 */
public class DummyTabContent implements TabHost.TabContentFactory {
	private final Context context;

	public DummyTabContent(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		// A fresh empty view for each tag. The tab's fragment is shown in realtabcontent, not
		// here.
		return new View(context);
	}
}
