/*
 * Integer ids for bindable property names, matching the id-to-name table in the binder mapper.
 */
package com.cynolor.wheretoeat;

public class BR {
  /**
   * Id 0 stands for every property at once; ids 1 to 5 name single properties and must match
   * InnerBrLookup in DataBinderMapperImpl.
   */
  public static final int _all = 0;

  public static final int apiStatus = 1;

  public static final int country = 2;

  public static final int place = 3;

  public static final int restaurant = 4;

  public static final int viewModel = 5;
}
