/*
 * List adapter that draws each string as a row with a text label and an icon, finding the icon by
 * turning the string into a drawable resource name. The mode given at construction picks one of
 * three naming rules and row styles.
 */
package com.zalvoro.zalvoro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class ListAdaptor extends ArrayAdapter<String> {
	private final Context context;
	private final ArrayList<String> list;
	int mode;
	/**
	 * Mode values handled by getView; with any other value rowView stays null.
	 */
	static final int leftSlideMenu=1 , rightMenu=2,service_list=3;
	public ListAdaptor(Context context, ArrayList<String> values,int mode) {
		super(context, R.layout.activity_main, values);
		this.context = context;
		this.list = values;
		this.mode=mode;
	}
	/**
	 * Inflates a fresh row on every call and does not reuse convertView.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView=null;
		// comparing mode to leftSlidemenu 
		if (mode==leftSlideMenu) {
			rowView= inflater.inflate(R.layout.menu_list_item, parent, false);
			TextView textView = (TextView) rowView.findViewById(R.id.label);
			ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);
			// Spaces become underscores and the text is then lowercased, so Web Hosting gives
			// web_hosting; getIdentifier returns 0 when no drawable has that name.
			String name=list.get(position).replace(" ", "_");
			name = name.toLowerCase(Locale.ENGLISH);
			Resources res = context.getResources();
			int resID = res.getIdentifier(name , "drawable",
					context.getPackageName());
			imageView.setImageResource(resID);
			textView.setText(list.get(position));

		}
		// comparing mode to rightMenu
		else if (mode==rightMenu) {
			rowView= inflater.inflate(R.layout.menu_list_item, parent, false);
			TextView textView = (TextView) rowView.findViewById(R.id.label);
			ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);
			// Only the first word is used, lowercased, with its last letter doubled, so Email Us
			// gives emaill. The first word must not be empty: a leading space leaves it empty, and
			// charAt(-1) then throws.
			String str1[]=list.get(position).split(" ");
			str1[0]=str1[0].toLowerCase(Locale.ENGLISH); 
			String x = str1[0].charAt(str1[0].length() - 1) + "";
			str1[0] = str1[0].concat(x);
			Resources res = context.getResources();
			int resID = res.getIdentifier(str1[0] , "drawable",
					context.getPackageName());
			imageView.setImageResource(resID);
			textView.setText(list.get(position));
			textView.setTextColor(Color.WHITE);

		}
		//comparing mode to service_list
		else if (mode==service_list) {
			rowView= inflater.inflate(R.layout.simple_list_item, parent, false);
			TextView textView = (TextView) rowView.findViewById(R.id.label);
			ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);
			String name=list.get(position);
			// The text is lowercased, spaces become underscores, hyphens are removed, and then
			// service_ is added in front, so E-Commerce Hosting gives service_ecommerce_hosting.
			name=name.toLowerCase(Locale.ENGLISH).replace(" ", "_").replace("-", "");
			name="service_"+name;
			Resources res = context.getResources();
			int resID = res.getIdentifier(name , "drawable",
					context.getPackageName());
			imageView.setImageResource(resID);
			textView.setText(list.get(position));
			textView.setTextColor(Color.WHITE);

		}
		return rowView;
	}
	}
