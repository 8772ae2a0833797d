/*
 * Integer ids for bindable property names, numbered 0 to 5 with _all as 0.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int date = 1;

  public static final int fragment = 2;

  public static final int isTransparent = 3;

  public static final int pbEnable = 4;

  public static final int viewModel = 5;
}
