/*
 * A distinct type that adds nothing to Customer's fields.
 */
package com.lorsatra.app.android.api.model.friend;

import com.lorsatra.app.android.api.model.account.Customer;

public class FriendDto extends Customer {

}
