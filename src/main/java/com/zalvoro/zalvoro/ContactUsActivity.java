package com.zalvoro.zalvoro;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class ContactUsActivity extends Fragment {

	public ContactUsActivity() {
	}

	GoogleMap map;
	TabHost tHost;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_contact_us,
				container, false);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		tHost = (TabHost) getActivity().findViewById(android.R.id.tabhost);
		tHost.setup();
		Log.d("tag", "msg1");
		TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// Every tab change first detaches every known tab fragment, then attaches or adds
				// only the chosen one.
				FragmentManager fm = getActivity()
						.getSupportFragmentManager();
				AddressTabActivity addressFragment = (AddressTabActivity) fm
						.findFragmentByTag("address");
				MapTabActivity mapFragment = (MapTabActivity) fm
						.findFragmentByTag("map");
				WebsiteTabActivity websiteFragment = (WebsiteTabActivity) fm
						.findFragmentByTag("website");
				FragmentTransaction ft = fm.beginTransaction();

				/** Detaches the address fragment if exists */
				if (addressFragment != null) {
					Log.d("tag", "msg2222");
					ft.detach(addressFragment);
				}

				/** Detaches the map fragment if exists */
				if (mapFragment != null) {
					Log.d("tag", "msg3333");
					ft.detach(mapFragment);
				}

				/** Detaches the website fragment if exists */
				if (websiteFragment != null) {
					Log.d("tag", "msg4444");
					ft.detach(websiteFragment);
				}

				/** If current tab is address */
				if (tabId.equalsIgnoreCase("address")) {
					if (addressFragment == null) {
						/**
						 * Create AddressTabActivity and adds to the view
						 * */
						ft.add(R.id.realtabcontent,
								new AddressTabActivity(), "address");
					} else {
						/**
						 * Bring to the front, if already exists in the
						 * view
						 * */
						ft.attach(addressFragment);
					}
				}
				/** If current tab is map */
				else if (tabId.equalsIgnoreCase("map")) {
					if (mapFragment == null) {
					    ft.add(R.id.realtabcontent,
								new MapTabActivity(), "map");
					} else {
						ft.attach(mapFragment);
					}
				}
				/** Any other tab shows the website */
				else {
					// Any id other than address or map, including "Website", lands here.
					if (websiteFragment == null) {
						/**
						 * Create WebsiteTabActivity and adds to the
						 * view
						 * */
						ft.add(R.id.realtabcontent,
								new WebsiteTabActivity(), "website");
					} else {
						/**
						 * Bring to the front, if already exists in the
						 * view
						 * */
						ft.attach(websiteFragment);
					}
				}
				// Commits asynchronously; the fragment appears on the next frame, not right after
				// this call.
				ft.commit();
			}
		};

		/** Setting tabchangelistener for the tab */
		tHost.setOnTabChangedListener(tabChangeListener);
		Log.d("tag", "msg2");

		TabHost.TabSpec add = tHost.newTabSpec("Address");

		TextView txt = new TextView(getActivity());
		txt.setText("Address");
		txt.setBackgroundResource(R.drawable.tab_selector);
		txt.setGravity(Gravity.CENTER);
		txt.setTextColor(Color.BLACK);
		add.setIndicator(txt);
		// Real content comes from the fragment transactions; the tab's own content view is only a
		// placeholder.
		add.setContent(new DummyTabContent(getActivity()));

		TabHost.TabSpec mapp = tHost.newTabSpec("Map");

		TextView txt2 = new TextView(getActivity());
		txt2.setText("Map");
		txt2.setBackgroundResource(R.drawable.tab_selector);
		txt2.setGravity(Gravity.CENTER);
		txt2.setTextColor(Color.BLACK);
		mapp.setIndicator(txt2);
		mapp.setContent(new DummyTabContent(getActivity()));

		TabHost.TabSpec website = tHost.newTabSpec("Website");

		TextView txt3 = new TextView(getActivity());
		txt3.setText("Website");
		txt3.setBackgroundResource(R.drawable.tab_selector);
		txt3.setGravity(Gravity.CENTER);
		txt3.setTextColor(Color.BLACK);
		website.setIndicator(txt3);
		website.setContent(new DummyTabContent(getActivity()));

		tHost.addTab(add);
		tHost.addTab(mapp);
		tHost.addTab(website);

		TabWidget widget = (TabWidget) getActivity().findViewById(
				android.R.id.tabs);

		// Read after the three tabs are added, so it counts their indicator views.
		final int tabChildrenCount = widget.getChildCount();

		for (int i = 0; i < tabChildrenCount; i++) {

			// Cast holds only because TabWidget lays its indicators out in a LinearLayout.
			final LinearLayout.LayoutParams currentLayout = (LinearLayout.LayoutParams) widget
					.getChildAt(i).getLayoutParams();

			// All three branches set the same 3px side margins, so first, last and middle tabs
			// look alike.
			if (i == 0) {
				currentLayout.setMargins(3, 0, 3, 0);
			} else if (i == tabChildrenCount - 1) {
				currentLayout.setMargins(3, 0, 3, 0);
			} else {
				currentLayout.setMargins(3, 0, 3, 0);
			}
		}

		// Margin changes take effect only after a fresh layout pass.
		widget.requestLayout();

	}

	@Override
	public void onResume() {

		super.onResume();
		setUpMapIfNeeded();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	/**
	 * Sets up the map if it has not already been instantiated, so that
	 * {@link #setUpMap()} is only called when {@link #map} is not null.
	 */
	private void setUpMapIfNeeded() {
		// Do a null check to confirm that we have not already instantiated the
		// map.
		if (map == null) {
			// Try to obtain the map from the SupportMapFragment.
			map = ((SupportMapFragment) getFragmentManager()
					.findFragmentById(R.id.map)).getMap();
			// Check if we were successful in obtaining the map.
			if (map != null) {
				setUpMap();
			}
		}
	}

	/**
	 * Adds a marker at the office location and moves the camera there.
	 * <p>
	 * This should only be called when we are sure that {@link #map} is
	 * not null.
	 */
	private void setUpMap() {
		map.addMarker(
				new MarkerOptions().position(new LatLng(1.2810476, 103.8208239))
						.title("Sample Studio")).showInfoWindow();
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
				1.2810476, 103.8208239), 15));

	}

	@Override
	public void onDestroyView() {
		// Drops the nested map fragment before the view goes away so it is not found again when
		// the view is recreated.
		Fragment f = getFragmentManager().findFragmentById(R.id.map);
		if (f != null)
			getFragmentManager().beginTransaction().remove(f).commit();
		map = null;
		super.onDestroyView();
	}
}
