/*
 * Defines this module's binding variable ids; only _all, numbered 0, exists.
 */
package com.dalvano.cleaninguptool.module_home;

public class BR {
  public static final int _all = 0;
}
