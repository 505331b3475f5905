package com.zalvoro.zalvoro;

public interface Constants {
	/**
	 * Tab and service lookups may compare against this exact key.
	 */
	public static final String service_ityem="website_development";
}
