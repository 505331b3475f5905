package com.zalvoro.zalvoro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Map tab: its layout is empty, so the map in Contact Us shows through.
 */
public class MapTabActivity extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The returned view must not cover the Contact Us map behind it.
		return inflater.inflate(R.layout.fragment_map_tab, container, false);
	}
}
