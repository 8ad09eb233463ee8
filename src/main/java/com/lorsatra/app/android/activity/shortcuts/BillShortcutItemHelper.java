/*
 * Declares an empty public class that holds no state and defines no behavior.
 */
package com.lorsatra.app.android.activity.shortcuts;

public class BillShortcutItemHelper {
}
