/*
 * One constant, _all, equal to 0; InnerBrLookup maps 0 back to "_all".
 */
package com.dalvano.cleaninguptool;

public class BR {
    public static final int _all = 0;
}
