package com.lantalix.guardian.authenticator;

/**
 * Ids of the bindable variables of this module's layouts. 0 stands for all of them at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int unregisteredViewModel = 2;

  public static final int viewModel = 3;
}
