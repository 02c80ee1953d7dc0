package com.gy.ad.pro;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Plain main() for README's start command: runs {@link LaunchApp} under Robolectric outside the test suite. */
public class AppLauncher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Non-zero exit status when any test failed, so whatever runs the start command can tell
        // the launch failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
