/*
 * Stand-in for the Helpshift support-chat SDK, whose served build has another API. It keeps what
 * the app hands it (installation, language, signed-in user, push token, pushes, and each opened
 * conversation with its metadata) so the app's code runs and a run can read it. No chat service.
 */
package com.helpshift;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Helpshift {
    public static String platformId, domain, language, pushToken;
    public static Map<String, Object> installConfig;
    public static Map<String, String> user;
    public static final List<Map<String, Object>> conversations = new ArrayList<>();
    public static final List<Map<String, String>> pushes = new ArrayList<>();

    private Helpshift() {}

    public static void install(Application application, String platformId, String domain, Map<String, Object> config) {
        Helpshift.platformId = platformId;
        Helpshift.domain = domain;
        installConfig = new HashMap<>(config);
    }

    public static void setLanguage(String language) {
        Helpshift.language = language;
    }

    public static void login(Map<String, String> user) {
        Helpshift.user = new HashMap<>(user);
    }

    public static void logout() {
        user = null;
    }

    /** A conversation opens only after install, for the signed-in user if there is one. */
    public static void showConversation(Activity activity, Map<String, Object> config) {
        if (platformId == null) throw new IllegalStateException("Helpshift is not installed");
        Map<String, Object> conversation = new HashMap<>(config);
        if (user != null) conversation.put("user", user);
        conversations.add(conversation);
    }

    public static void handlePush(Map<String, String> data) {
        pushes.add(new HashMap<>(data));
    }

    public static void registerPushToken(String token) {
        pushToken = token;
    }
}
