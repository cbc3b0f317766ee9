/*
 * Holds a single binding resource id, _all, whose value is zero.
 */
package com.dalvano.cleaninguptool.module_vpn;

public class BR {
  public static final int _all = 0;
}
