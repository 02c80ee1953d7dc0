/**
 * Stand-in for the AIHelp customer-support SDK: init reports "initialised" on the main looper; the user info is
 * kept until reset; there is no support service here, so showConversation opens nothing.
 */
package net.aihelp.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

public final class AIHelpSupport {
    private static volatile boolean initialized;
    private static volatile OnAIHelpInitializedCallback initializedCallback;
    private static volatile UserConfig userConfig;

    private AIHelpSupport() {
    }

    /**
     * Ignores the key, domain and app id and always succeeds, unlike the real SDK, which checks
     * them with its service.
     */
    public static void init(Context context, String apiKey, String domainName, String appId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            notifyInitialized();
        });
    }

    /** Called once initialised (at once if it already is). */
    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback callback) {
        initializedCallback = callback;
        if (initialized) {
            new Handler(Looper.getMainLooper()).post(AIHelpSupport::notifyInitialized);
        }
    }

    private static void notifyInitialized() {
        if (initializedCallback != null) {
            initializedCallback.onAIHelpInitialized();
        }
    }

    public static void updateUserInfo(UserConfig config) {
        userConfig = config;
    }

    /** The user info last given, null after reset. */
    public static UserConfig getUserConfig() {
        return userConfig;
    }

    public static void resetUserInfo() {
        userConfig = null;
    }

    public static void showConversation(ConversationConfig config) {
        Log.i("AIHelpSupport", "no support service in this build; conversation for "
                + (userConfig == null ? "no user" : userConfig.getUserId()) + " not opened");
    }
}
