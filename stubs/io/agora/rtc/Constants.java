/** Stand-in for the Agora RTC library's constants (those the app uses). */
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int REMOTE_VIDEO_STATE_DECODING = 2;
}
