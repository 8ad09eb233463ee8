/*
 * Reports every input device id known to an optional InputManager as a pair of its name and
 * vendor-id string.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders

import android.hardware.input.InputManager
import com.ixrevan.sns.internal.fingerprint.tools.threading.safe.SafeExecutor

internal class InputDevicesProvider(
    private val inputManager: InputManager?,
) : InputInfoProvider {

    override fun getInputDevices(): List<InputDeviceInfo> {
        // A failure that SafeExecutor.runSafely reports falls back to an empty list, and so does a
        // null manager or a null id array.
        return SafeExecutor.runSafely {
            inputManager?.run {
                inputDeviceIds?.map { id ->
                    val device = getInputDevice(id)
                    // A missing device still yields an entry; its vendor id becomes "null"
                    InputDeviceInfo(device?.name ?: "", device?.vendorId.toString())
                } ?: emptyList()
            } ?: emptyList()
        }.getOrDefault(emptyList())
    }
}
