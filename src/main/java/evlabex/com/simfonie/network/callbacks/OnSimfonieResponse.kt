/*
 * Callback that receives a server response together with an optional parsed result of type T.
 */
package evlabex.com.simfonie.network.callbacks

import evlabex.com.simfonie.network.model.ServerResponse

interface OnSimfonieResponse<T> {
    fun onResponse(serverResponse: ServerResponse, response: T?)
}
