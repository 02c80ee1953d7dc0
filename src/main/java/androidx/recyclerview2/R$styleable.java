/*
 * Holds a three-entry attribute identifier array for the callMinProStyle styleable.
 */
package androidx.recyclerview2;

public final class R$styleable {
  public static final int[] callMinProStyle = new int[] { 2130968787, 2130969420, 2130970256 };
}
