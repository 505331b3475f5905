package com.zalvoro.zalvoro;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
