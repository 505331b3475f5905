package com.zalvoro.zalvoro;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's ShadowTabHost neither selects the first tab nor puts the indicators in the
 * TabWidget; robolectric.properties names these empty shadows so that Android's own TabHost runs.
 */
public final class AndroidTabHost {
	private AndroidTabHost() {
	}

	/**
	 * An empty shadow overrides nothing, so the real TabHost code runs.
	 */
	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	/**
	 * The same is done for TabSpec, so its real methods run too.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}
