package com.zalvoro.zalvoro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Home screen: the two circular lists that MainActivity shows over it are its content.
 */
public class HomeActivity extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only the layout is inflated here; the two lists shown over it are set up by
		// MainActivity.
		return inflater.inflate(R.layout.fragment_home, container, false);
	}
}
