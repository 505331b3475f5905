/*
 * Feeds a looping list with rows built from ListItems. getCircularCount reports the real number of
 * entries, and getItem passes each list position through getCircularPosition to get an index into
 * items. getView reuses or inflates a row of fixed height and fills in its icon and name.
 */
package com.zalvoro.zalvoro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jpardogo.listbuddies.lib.adapters.CircularLoopAdapter;

import java.util.ArrayList;

/**
 * Endless list of ListItems: each row shows the entry's icon and name, rowHeight pixels high.
 */
public class CircularAdapter extends CircularLoopAdapter {
	private final Context context;
	private final int rowHeight;
	private final ArrayList<ListItems> items;

	public CircularAdapter(Context context, int rowHeight, ArrayList<ListItems> items) {
		this.context = context;
		this.rowHeight = rowHeight;
		this.items = items;
	}

	@Override
	protected int getCircularCount() {
		return items.size();
	}

	@Override
	public ListItems getItem(int position) {
		// The raw list position is not used to index items; getCircularPosition converts it first.
		return items.get(getCircularPosition(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
			// Height is set only when a row is inflated, but a recycled row keeps these
			// LayoutParams, so every row is rowHeight pixels high.
			row.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, rowHeight));
		}
		ListItems item = getItem(position);
		((ImageView) row.findViewById(R.id.image)).setImageResource(item.getDrawable());
		((TextView) row.findViewById(R.id.label)).setText(item.getName());
		return row;
	}
}
