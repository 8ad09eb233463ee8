/*
 * Request model for a PIN change; it adds no fields to RequestModel.
 */
package evlabex.com.model.account;

import evlabex.com.model.RequestModel;

public class ChangePinData extends RequestModel{
}
