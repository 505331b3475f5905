// Stand-in for the DropdownSpinner library, which no registry serves: a TextView that opens a
// PopupWindow holding a ListView of icon+text rows below itself when clicked.
package com.anky.dropdownspinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DropdownSpinner extends TextView {

    private final List<String> texts = new ArrayList<String>();
    private final List<Integer> icons = new ArrayList<Integer>();
    private int padLeft, padTop, padRight, padBottom;
    private int itemBackgroundColor = Color.WHITE;
    private int itemTextColor = Color.BLACK;
    private int visibleItemNo = 5;
    private AdapterView.OnItemClickListener listener;
    private PopupWindow popup;

    public DropdownSpinner(Context context) {
        this(context, null);
    }

    public DropdownSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void addItem(String text, int drawableResId) {
        texts.add(text);
        icons.add(drawableResId);
    }

    public void setItemPadding(int left, int top, int right, int bottom) {
        padLeft = left; padTop = top; padRight = right; padBottom = bottom;
    }

    public void setItemBackgroundColor(int color) {
        itemBackgroundColor = color;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
    }

    public void setVisibleItemNo(int n) {
        visibleItemNo = n;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        listener = l;
    }

    @Override
    public boolean performClick() {
        if (popup != null && popup.isShowing()) popup.dismiss();
        else showPopup();
        return super.performClick();
    }

    private void showPopup() {
        final ListView list = new ListView(getContext());
        final BaseAdapter adapter = new BaseAdapter() {
            public int getCount() { return texts.size(); }
            public Object getItem(int position) { return texts.get(position); }
            public long getItemId(int position) { return position; }
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView
                        ? (TextView) convertView : new TextView(getContext());
                row.setText(texts.get(position));
                row.setCompoundDrawablesWithIntrinsicBounds(icons.get(position), 0, 0, 0);
                row.setPadding(padLeft, padTop, padRight, padBottom);
                row.setBackgroundColor(itemBackgroundColor);
                row.setTextColor(itemTextColor);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                if (listener != null) listener.onItemClick(parent, view, position, id);
            }
        });

        // As wide as the widest row or the spinner; as tall as at most visibleItemNo rows.
        int shown = visibleItemNo > 0 ? Math.min(visibleItemNo, texts.size()) : texts.size();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = getWidth();
        int height = list.getPaddingTop() + list.getPaddingBottom();
        for (int i = 0; i < texts.size(); i++) {
            View row = adapter.getView(i, null, list);
            row.measure(unspecified, unspecified);
            width = Math.max(width, row.getMeasuredWidth());
            if (i < shown) {
                height += row.getMeasuredHeight() + (i > 0 ? list.getDividerHeight() : 0);
            }
        }
        popup = new PopupWindow(list,
                width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(itemBackgroundColor));
        popup.setOutsideTouchable(true); // a touch outside, e.g. on the spinner, closes it
        popup.showAsDropDown(this);
    }
}
