/*
 * Exposes the fields used to create a packet and receives the create and create-complete
 * responses. The fields are split type, currency, receivers, quantity, amount, group data and
 * message.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.pink.PinkPacketCreateResponse;
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteResponse;

import java.util.ArrayList;

public interface PinkPackToPhoneCustomizeView extends MainView {
    void handlePinkPackCreateResponse(PinkPacketCreateResponse createResponse);

    void handlePinkPackCreateCompleteResponse(PinkPacketCreationCompleteResponse createResponse);

    String getSplitType();

    String getCurrency();

    ArrayList<String> getReceiverCustomerList();

    String getQuantity();

    /**
     * The group id is an int here, while every other identifier in this interface is a String.
     */
    int getPinkPacketGroupId();

    String getAmount();

    String getGroupRef();

    String getGroupType();

    String getMessage();

    String getConfMessage();

    /**
     * Takes only an int, and the interface leaves display of the message error to the implementer.
     */
    void setMessageError(int msgTitle);

    String getRemarks();
}
