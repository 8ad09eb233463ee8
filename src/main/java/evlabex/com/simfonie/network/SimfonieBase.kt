package evlabex.com.simfonie.network

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

import java.io.IOException
import java.util.Properties

import evlabex.com.simfonie.encryption.utilities.SimfonieContracts
import evlabex.com.simfonie.network.emumerations.Compatibility
import evlabex.com.simfonie.network.emumerations.Environment
import evlabex.com.simfonie.network.lifecycle.ProcessLifecycleObserver

/**
 * The SDK's process-wide state, set once by init (Simfonie.init) and read by every request.
 *
 * The server's address and the keys are settings, read at init from the app's asset
 * simfonie.properties: url.<ENDPOINT> (the SOAP URL of each endpoint), hmacKey, publicKey and
 * pinSalt (handed to SimfonieContracts). A name followed by ".<ENVIRONMENT>" (e.g.
 * url.SUBSCRIBER_SERVICE.UAT) holds a value for that environment only.
 */
object SimfonieBase {

    const val SETTINGS_ASSET = "simfonie.properties"

    var environment: Environment? = null
    var compatibility: Compatibility? = null

    lateinit var applicationContext: Context
        private set

    /** Start of every Simfonie header name, e.g. "SDK" gives SDK-HASH. */
    var libraryPrefix: String = ""
        private set
    var libraryVersion: String? = null
        private set
    var showDebugMessages: Boolean = false
        private set

    val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(applicationContext) }

    private val settings = Properties()

    fun init(
        application: Application,
        environment: Environment,
        compatibility: Compatibility,
        libraryVersion: String,
        libraryPrefix: String,
        showDebugMessages: Boolean
    ) {
        applicationContext = application.applicationContext
        this.environment = environment
        this.compatibility = compatibility
        this.libraryVersion = libraryVersion
        this.libraryPrefix = libraryPrefix
        this.showDebugMessages = showDebugMessages

        settings.clear()
        try {
            application.assets.open(SETTINGS_ASSET).use { settings.load(it) }
        } catch (e: IOException) {
            Log.e("SimfonieBase", "No $SETTINGS_ASSET asset: the SDK has no server URL or keys", e)
        }
        SimfonieContracts.settings = settings

        // Feeds the APP-IN-FOCUS header.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver())
    }

    /**
     * The SOAP URL of an endpoint, from the setting url.<ENDPOINT>.
     */
    fun getService(endpoint: ENDPOINTS): String {
        val name = "url.${endpoint.name}"
        return environment?.let { settings.getProperty("$name.${it.name}") }
            ?: settings.getProperty(name)
            ?: throw IllegalStateException("Simfonie setting $name is missing (assets/$SETTINGS_ASSET)")
    }

    enum class ENDPOINTS {
        SUBSCRIBER_SERVICE,
        PREPAY_SUBSCRIBER_SERVICE,
        SUBSCRIBER_SELF_REGISTERED_SERVICE,
        MERCHANT_PAYMENT_SUBSCRIBER_SERVICE
    }
}
