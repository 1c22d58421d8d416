/*
 * Gives each bindable property and layout variable name an int id, which DataBinderMapperImpl maps
 * back to its name. Two names sharing an id would leave the reverse lookup with only the later
 * name.
 */
package com.veltara.android;

/**
 * Ids of the bindable properties and layout variables that the bindings use.
 */
public class BR {
  public static final int _all = 0;

  public static final int appData = 4;

  public static final int application = 5;

  public static final int expiryTime = 13;

  public static final int fragment = 17;

  public static final int item = 21;

  public static final int state = 33;

  public static final int tunnelConn = 36;

  public static final int viewmodel = 39;

  public static final int viewmodelProtocol = 40;

  public static final int viewmodelSplit = 41;

  public static final int viewmodelTim = 42;

  public static final int viewmodell = 43;
}
