/*
 * Immutable settings for the Fisherman SDK: an access token and base URL, plus optional
 * simulation, error-reporting and log-level values.
 */
package com.ixrevan.fisherman

import com.ixrevan.fisherman.impl.log.LogLevel

public data class FishermanConfiguration(
    public val accessToken: String,
    public val baseUrl: String,
    public val simulation: FishermanSimulationConfig? = null,
    public val errorReportingEnabled: Boolean = true,
    public val logLevel: LogLevel = LogLevel.INFO,
)
