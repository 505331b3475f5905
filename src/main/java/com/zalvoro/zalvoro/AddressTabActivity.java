/*
 * Supplies the Address tab's view by inflating its layout; attachToRoot is false because the
 * fragment manager adds the returned view to container itself.
 */
package com.zalvoro.zalvoro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Address tab: the studio's contact details.
 */
public class AddressTabActivity extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_address_tab, container, false);
	}
}
