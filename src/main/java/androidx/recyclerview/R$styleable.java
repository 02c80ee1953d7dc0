/*
 * Lists the attribute identifiers read when styling a RecyclerView, plus the index of each within
 * that array, so styled-attribute lookups can fetch values by position.
 */
package androidx.recyclerview;

public final class R$styleable {
  /**
   * Order matters: each index constant below points into this array, so reordering entries without
   * updating the constants makes lookups read the wrong attribute.
   */
  public static final int[] RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969234, 2130969990, 2130970047, 2130970121 };
  
  public static final int RecyclerView_android_clipToPadding = 1;
  
  public static final int RecyclerView_android_descendantFocusability = 2;
  
  /**
   * Orientation sits at index zero, ahead of the two other platform attributes and the app-defined
   * ones.
   */
  public static final int RecyclerView_android_orientation = 0;
  
  public static final int RecyclerView_fastScrollEnabled = 3;
  
  public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
  
  public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
  
  public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
  
  public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
  
  public static final int RecyclerView_layoutManager = 8;
  
  public static final int RecyclerView_reverseLayout = 9;
  
  public static final int RecyclerView_spanCount = 10;
  
  public static final int RecyclerView_stackFromEnd = 11;
}
