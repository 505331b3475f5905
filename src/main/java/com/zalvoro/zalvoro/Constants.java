/*
 * Declares a single shared string constant in an interface.
 */
package com.zalvoro.zalvoro;

public interface Constants {
	public static final String service_item="website_development";
}
