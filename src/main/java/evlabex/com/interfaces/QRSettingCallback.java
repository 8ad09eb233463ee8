/*
 * Callback carrying only the Simfonie status, with no parsed payload.
 */
package evlabex.com.interfaces;

import evlabex.com.network.response.SimfonieResponse;

public interface QRSettingCallback {
    void onResponse(SimfonieResponse simfonieResponse);
}
