/*
 * Carries a status code, the raw response body and subscriberMsisdn, and checkIfResponseWasSuccess
 * throws SimfonieException for any status other than 200.
 */
package evlabex.com.network.response;

import java.io.Serializable;

import evlabex.com.simfonie.network.utils.SimfonieException;

public class ResponseHolder implements Serializable {

  public int statusCode;
  public String response;
  public String subscriberMsisdn;

  public void checkIfResponseWasSuccess() throws SimfonieException {
    if(statusCode != 200){
      throw new SimfonieException("Error Response " + statusCode);
    }
  }
}
