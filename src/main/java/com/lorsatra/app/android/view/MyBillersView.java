/*
 * Screen contract for billers. It supplies a payee group and integration types, and receives the
 * payee group, payee search and single payee responses.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.biller.PayeeGetResponse;
import com.lorsatra.app.android.api.model.biller.PayeeGroupListResponse;
import com.lorsatra.app.android.api.model.biller.PayeeSearchResponse;

import java.util.ArrayList;

public interface MyBillersView extends MainView {

    void handlePayeeGroupResponse(PayeeGroupListResponse payeeGroupListResponse);

    void handlePayeeListResponse(PayeeSearchResponse payeeListResponse);

    void handlePayeeGetResponse(PayeeGetResponse payeeGetResponse);

    String getPayeeGroup();

    /**
     * Returns a concrete ArrayList, so implementers cannot hand back another List type.
     */
    ArrayList<String> integrationTypeList();
}
