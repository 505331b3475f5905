package com.jpardogo.listbuddies.lib.adapters;

import android.widget.BaseAdapter;

/**
 * Fakes an endless list by reporting a huge count and folding each position back onto a small real
 * item set.
 */
public abstract class CircularLoopAdapter extends BaseAdapter{
	
	private static final String TAG = CircularLoopAdapter.class.getSimpleName();
	
		@Override
		public int getCount() {
			//because only a small number of items are created. Set this bigger to simulate
			//an infinite loop
			return Integer.MAX_VALUE;
		}
		
		protected abstract int getCircularCount();
		
		public int getCircularPosition(int position){
			// For example, position 7 with 5 real items maps to item 2; a circular count of zero
			// throws ArithmeticException.
			return position % this.getCircularCount();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
}
