/*
 * Declares a runtime-retained annotation type with no elements; its interface constants hold five
 * string keys, each equal to its own constant name.
 */
package com.dalvano.cleaninguptool.module_home.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HomeEvent {
    String POWER_SAVING_COMPLETE = "POWER_SAVING_COMPLETE";
    String SMART_CLEAN_COMPLETE = "SMART_CLEAN_COMPLETE";
    String PHONE_COOLER_COMPLETE = "PHONE_COOLER_COMPLETE";
    String PHONE_BOOST_COMPLETE = "PHONE_BOOST_COMPLETE";
    String DELETE_DUPLICATE_FILES = "DELETE_DUPLICATE_FILES";
}
