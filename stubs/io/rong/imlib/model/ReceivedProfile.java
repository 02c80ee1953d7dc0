/** Stand-in for the RongCloud IM library's receive details (nothing the app reads). */
package io.rong.imlib.model;

public class ReceivedProfile {
}
