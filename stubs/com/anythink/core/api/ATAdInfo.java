/** Stand-in for the AnyThink ads library's ad info (the app reads nothing from it). */
package com.anythink.core.api;

public class ATAdInfo {
}
