/** Stand-in for the AIHelp support library's initialised callback. */
package net.aihelp.ui.listener;

public interface OnAIHelpInitializedCallback {
    void onAIHelpInitialized();
}
