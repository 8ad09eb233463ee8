/*
 * Defines an empty public class with no fields or methods, only the default constructor.
 */
package com.lorsatra.app.android.api.data.request;

public class BillConfirmRequestHelper {
}
