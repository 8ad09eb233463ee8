/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorsatra.app.android;

public class DataBindingTriggerClass {
}
