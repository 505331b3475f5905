package com.zalvoro.zalvoro;

import android.view.View;

/**
 * The panel's slide back; it plays like ExpandAnimation, with the offsets reversed by its caller.
 */
public class CollapseAnimation extends ExpandAnimation {

	public CollapseAnimation(View view, int width, int fromXType, float fromXValue,
			int toXType, float toXValue, int fromYType, float fromYValue,
			int toYType, float toYValue) {
		// It adds no behaviour: the 300 ms duration and start() come from ExpandAnimation, and
		// only the values passed in differ.
		super(view, width, fromXType, fromXValue, toXType, toXValue, fromYType,
				fromYValue, toYType, toYValue);
	}
}
