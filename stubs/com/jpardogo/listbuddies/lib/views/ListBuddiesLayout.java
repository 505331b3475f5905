// Stand-in for the ListBuddies library's ListBuddiesLayout, which no registry serves: two
// equal-width ListViews side by side whose row clicks are reported with the list number.
package com.jpardogo.listbuddies.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The two lists here scroll only by hand, whereas the ListBuddies library scrolls its lists by
 * itself.
 */
public class ListBuddiesLayout extends LinearLayout {

    public interface OnBuddyItemClickListener {
        void onBuddyItemClicked(AdapterView<?> parent, View view, int buddy, int position, long id);
    }

    private final ListView left;
    private final ListView right;
    private OnBuddyItemClickListener listener;

    public ListBuddiesLayout(Context context) {
        this(context, null);
    }

    public ListBuddiesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        left = addList(0);
        right = addList(1);
    }

    private ListView addList(final int buddy) {
        ListView list = new ListView(getContext());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onBuddyItemClicked(parent, view, buddy, position, id);
                }
            }
        });
        addView(list, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return list;
    }

    public void setAdapters(ListAdapter leftAdapter, ListAdapter rightAdapter) {
        left.setAdapter(leftAdapter);
        right.setAdapter(rightAdapter);
    }

    public void setOnItemClickListener(OnBuddyItemClickListener l) {
        listener = l;
    }
}
