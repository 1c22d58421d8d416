/*
 * Declares an empty public class with no fields or methods.
 */
package com.veltara.android;

public class DataBindingTriggerClass {
}
