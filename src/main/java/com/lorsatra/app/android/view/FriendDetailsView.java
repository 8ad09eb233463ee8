/*
 * Adds no members, so implementers need only what MainView requires.
 */
package com.lorsatra.app.android.view;

public interface FriendDetailsView extends MainView {
}
