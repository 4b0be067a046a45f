/*
 * Integer ids for bindable variables, matched in each binding's setVariable.
 */
package com.midarex.clean;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
