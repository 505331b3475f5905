package com.zalvoro.zalvoro;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Slides the given panel; building one does not start it, start() plays it on that panel.
 */
public class ExpandAnimation extends TranslateAnimation {
	private final View view;

	public ExpandAnimation(View view, int width, int fromXType, float fromXValue,
			int toXType, float toXValue, int fromYType, float fromYValue,
			int toYType, float toYValue) {
		super(fromXType, fromXValue, toXType, toXValue, fromYType, fromYValue,
				toYType, toYValue);
		this.view = view;
		// Every panel slide lasts 300 ms, and CollapseAnimation inherits this.
		setDuration(300);
	}

	@Override
	public void start() {
		// Plays on the panel given at construction, replacing any animation set on it.
		view.startAnimation(this);
	}
}
