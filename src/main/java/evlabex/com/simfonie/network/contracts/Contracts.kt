package evlabex.com.simfonie.network.contracts

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads the server's timestamps, e.g. "2024-05-01T10:15:30.000+0700" (the pattern of
 * SimfonieConstants.SERVER_TIMESTAMP). SimpleDateFormat is not thread-safe.
 */
val DATE_FORMATTER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
