/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.fenrerex.vvuser;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.fenrerex.vvuser.permission.JPUSH_MESSAGE";
  }
}
