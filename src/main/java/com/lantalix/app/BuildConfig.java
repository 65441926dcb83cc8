package com.lantalix.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lantalix.app";
    public static final String BASE_URL = "https://mobile.api.example/";
    public static final String BUILD_TYPE = "release";
    public static final float CURRENT_AGREEMENT_VERSION = 1.41f;
    public static final Boolean ETHNICITIES_SCREEN_DISABLED = false;
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 374;
    public static final String VERSION_NAME = "4.2.0";
}
