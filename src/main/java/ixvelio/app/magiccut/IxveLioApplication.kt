/*
 * Starts the app process. On creation it stores the shared instance, sets up logging and
 * analytics, loads remote config defaults from an XML resource, starts Koin and creates two
 * notification channels. Depending on registration state and install times, it also starts install
 * referrer checking on an IO coroutine. registerToken saves a referrer and sends a registration
 * request built by RegisterTokenRequest until a success is recorded. The injected members resolve
 * through Koin, so they work only after startKoin in onCreate has run.
 */
package ixvelio.app.magiccut

import analytics.AnalyticsTracker
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import api.RegistrationService
import api.safeApiCall
import app.referrer.CheckInfoCoroutine
import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.exoplayer2.c0_2
import com.facebook.stetho.Stetho
import com.google.android.gms.internal.measurement.SetUserPropertyTask
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import injection.appModule
import injection.databaseModule
import injection.networkModule
import injection.repositoryModule
import injection.useCaseModule
import injection.viewModelModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogTree
import notification.NotificationHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import prefs.PrefsUtils
import ixvelio.app.magiccut.network.model.CustomResult
import startup.AppInitializer
import timber.log.Timber
import java.io.IOException
import java.util.Locale

class IxveLioApplication : Application() {
    /**
     * It is built in onCreate only when a referrer check is launched; because it is lateinit,
     * reading it before then throws.
     */
    lateinit var referrerClient: InstallReferrerClient
    private val notificationHelper: NotificationHelper by inject()
    private val startupTracker: AppInitializer by inject()
    val registrationService: RegistrationService by inject()

    companion object {
        // It is set at the start of onCreate, and getInstance throws if it is called before that.
        private lateinit var instance: IxveLioApplication
        fun getInstance() = instance
    }

    /**
     * The referrer is saved on every call; when the device is already registered, only the network
     * request is skipped.
     */
    fun registerToken(referrer: String) {
        PrefsUtils.putString(PrefsUtils.preferences(), "REFERRER", referrer)

        if (!PrefsUtils.getBoolean("REGISTERED_DEVICE_TOKEN", false, PrefsUtils.preferences())) {
            CoroutineScope(Dispatchers.IO).launch {
                val appContext = getInstance()
                val sharedPref = appContext.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                // When no COUNTRY_CODE is stored, it falls back to the default locale's country,
                // for example "US" for a US locale.
                val countryCode = sharedPref.getString("COUNTRY_CODE", null) ?: Locale.getDefault().country
                // Perform the registration request
                val result = safeApiCall {
                    RegisterTokenRequest(this@IxveLioApplication, countryCode, referrer).invoke()
                }
                // Only a CustomResult.Success sets the flag; any other result leaves it false, so
                // the next registerToken call sends the request again.
                if (result is CustomResult.Success) {
                    // Store registration success locally
                    appContext.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("REGISTERED_DEVICE_TOKEN", true)
                        .apply()
                }
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        // This comes first because registerToken reads the instance through getInstance.
        IxveLioApplication.instance = this

        Timber.plant(LogTree())
        Stetho.initializeWithDefaults(this)
        ja.FirebaseAppStart.initializeApp(this)
        val analytics = AnalyticsTracker.getInstance().client
        analytics.execute(SetUserPropertyTask(analytics, null, "ENV", "PRODUCTION", false))

        // Remote config defaults are read from <entry><key/><value/></entry> elements
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Builds a key-to-value map; tagName tracks the element that is currently open, so text is
        // taken only inside key or value.
        val remoteConfigContext = remoteConfig.context
        val defaults = HashMap<String, String>()
        // A malformed or unreadable resource ends parsing without error and keeps the entries
        // collected so far.
        try {
            val resources = remoteConfigContext.resources
            if (resources != null) {
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // For <entry><key>a</key><value>b</value></entry>, the closing entry tag
                        // stores a mapped to b. An entry that lacks a key or a value is dropped,
                        // and both are reset so nothing carries into the next entry.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            }
                            key = null
                            value = null
                        }
                        // Clearing tagName on every end tag keeps whitespace between elements from
                        // being taken as a key or a value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                        }
                    }
                    eventType = xml.next()
                }
                xml.close()
            }
        } catch (e: XmlPullParserException) {
        } catch (e: IOException) {
        }

        // If the JSON construction throws, the container is null and no defaults are stored.
        val defaultsContainer = try {
            bd.ConfigContainer(JSONObject(defaults as Map<*, *>), bd.ConfigContainer.DEFAULTS_FETCH_TIME, JSONArray(), JSONObject(), 0L)
        } catch (e: JSONException) {
            Tasks.forResult<Void>(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(sa.DirectExecutor.INSTANCE, c0_2(3))
        }

        // Koin must start before the inject() members below are first read, because each one
        // resolves on first access.
        startKoin {
            androidContext(this@IxveLioApplication)
            modules(
                listOf(
                    appModule,
                    networkModule,
                    repositoryModule,
                    useCaseModule,
                    viewModelModule,
                    databaseModule
                )
            )
        }

        startupTracker.initialize()

        val helperContext = notificationHelper.context

        // The general channel uses default importance and has no description; the news channel
        // below uses high importance and has a description.
        notificationHelper.createChannel(
            NotificationManager.IMPORTANCE_DEFAULT,
            "general_channel_id",
            helperContext.getString(R.string.notification_general_channel_name),
            null
        )


        notificationHelper.createChannel(
            NotificationManager.IMPORTANCE_HIGH,
            "news_channel_id",
            helperContext.getString(R.string.notification_news_channel_name),
            helperContext.getString(R.string.notification_news_channel_des)
        )

        // Equal first-install and last-update times mean the app has not been updated since it was
        // installed.
        val packageInfo = packageManager.getPackageInfo("ixvelio.app.magiccut", 0)

        // This condition and the one below are exact opposites, so at most one branch runs. Here,
        // a registered or updated app starts referrer checking only if no REFERRER is stored yet.
        if (PrefsUtils.getBoolean("REGISTERED_DEVICE_TOKEN", false, PrefsUtils.preferences()) || packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
            if (PrefsUtils.getString(PrefsUtils.preferences(), "REFERRER") == null) {
                referrerClient = InstallReferrerClient.newBuilder(this).build()
                CoroutineScope(Dispatchers.IO).launch { CheckInfoCoroutine(this@IxveLioApplication).invokeSuspend() }
            }
        }

        // An unregistered install that has never been updated starts referrer checking whether or
        // not a REFERRER is stored.
        if (!PrefsUtils.getBoolean("REGISTERED_DEVICE_TOKEN", false, PrefsUtils.preferences()) && packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            CoroutineScope(Dispatchers.IO).launch { CheckInfoCoroutine(this@IxveLioApplication).invokeSuspend() }
        }
    }
}
