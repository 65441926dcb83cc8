package com.lantalix.core;

/**
 * Stand-in for the build-generated config of the core module; values follow the app's BuildConfig.
 * BASE_URL can be pointed at another backend with the system property "lantalix.api.url".
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = com.lantalix.app.BuildConfig.BUILD_TYPE;
    public static final Boolean ETHNICITIES_SCREEN_DISABLED = com.lantalix.app.BuildConfig.ETHNICITIES_SCREEN_DISABLED;
    public static final String BASE_URL = System.getProperty("lantalix.api.url", com.lantalix.app.BuildConfig.BASE_URL);
}
