/*
 * Registers a notification channel with the system notification manager and logs its id.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import timber.log.Timber

class NotificationHelper(val context: Context) {
    fun createChannel(importance: Int, id: String, name: String, description: String?) {
        // Channels exist only from API 26 (O); on older releases nothing is created or logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(id, name, importance)
        channel.description = description
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        Timber.i("Notification channel %s created", id)
    }
}
