/*
 * Callback receiving the Simfonie status and the RegisteredUser type nested in SimfonieRegister.
 */
package evlabex.com.interfaces;

import evlabex.com.api.SimfonieRegister;
import evlabex.com.network.response.SimfonieResponse;

public interface RegisterCallback {
    void onSimfonieResponse(SimfonieResponse simfonieResponse, SimfonieRegister.RegisteredUser registeredUser);
}
