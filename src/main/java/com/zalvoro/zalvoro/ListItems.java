package com.zalvoro.zalvoro;

/**
 * One entry of a circular list on Home: its icon and its name.
 */
public class ListItems {
	private final int drawable;
	private final String name;

	/**
	 * drawable is a resource id, passed as is to setImageResource.
	 */
	public ListItems(int drawable, String name) {
		this.drawable = drawable;
		this.name = name;
	}

	public int getDrawable() {
		return drawable;
	}

	public String getName() {
		return name;
	}
}
