/*
 * Turns each push data map into a system notification. sendNotification refills the three message
 * fields, takes title and body from "title" and "body" or else from JSON in "message", and builds
 * a notification that opens the home destination with the "type" value as argument, creating the
 * "rooh" channel on Android O and later. Without an image URL it posts at once; otherwise
 * loadImage hands the builder to ImageTarget, which posts from Glide's callback.
 */
package app.vivo.care.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import app.vivo.care.R
import app.vivo.care.presentation.activity.HomeActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val logTag: String = "MyFirebaseMessagingServ"
    /**
     * Read from each message in turn; a message without "id", "type" or "image" gets 0 or "".
     */
    private var notificationId = -1
    private var messageType = ""
    private var imageUrl = ""

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only the data map is read; the title and body of a notification payload are not used
        // here.
        sendNotification(remoteMessage.data)
    }

    /**
     * Posts the notification from Glide's callbacks: onResourceReady adds the bitmap as big-picture
     * style first, onLoadFailed posts without it, and onLoadCleared posts nothing.
     */
    class ImageTarget(
        private val builder: NotificationCompat.Builder,
        private val manager: NotificationManager,
        private val id: Int
    ) : CustomTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            manager.notify(id, builder.build())
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The title and text set earlier stay; the picture shows when the notification is
            // expanded.
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
            manager.notify(id, builder.build())
        }

    }

    private fun loadImage(manager: NotificationManager, builder: NotificationCompat.Builder, url: String) {
        // ImageTarget copies notificationId now, so the later post keeps this message's id even if
        // another message resets the field before Glide finishes.
        Glide.with(this).asBitmap().load(url).into(ImageTarget(builder, manager, notificationId))
    }

    private fun sendNotification(map: MutableMap<String, String>) {
        Log.d(logTag, "sendNotification: starting sending notification")
        // Reset first so an id, type or image from the previous message never carries over.
        notificationId = 0
        messageType = ""
        imageUrl = ""
        for (mutableEntry in map) {
            if (mutableEntry.key == "id") {
                // An empty id keeps 0 and "42" gives 42, while a non-numeric value makes parseInt
                // throw NumberFormatException out of this method.
                if (mutableEntry.value.isNotEmpty()) notificationId =
                    Integer.parseInt(mutableEntry.value)
            }
            if (mutableEntry.key == "type") messageType = mutableEntry.value
            if (mutableEntry.key == "image") imageUrl = mutableEntry.value
        }
        var title = map["title"]
        var message = map["body"]
        // Without title and body, read them from the JSON in "message"
        if ((title.isNullOrEmpty() && message.isNullOrEmpty()) && map.containsKey("message")) {
            // Both keys must exist: JSONObject throws on invalid JSON, and get throws
            // JSONException when "title" or "body" is missing; toString turns a number such as 5
            // into "5".
            val messageJson = map["message"]?.let { JSONObject(it) }
            title = messageJson?.get("title").toString()
            message = messageJson?.get("body").toString()
        }

        //bundle
        val bundle = Bundle()
        // The same bundle becomes the destination's arguments and the notification's extras, and
        // it carries only "type".
        bundle.putString("type", messageType)

        //pending intent
        val deepLinkBuilder = NavDeepLinkBuilder(this)
            .setComponentName(HomeActivity::class.java)
            .setGraph(R.navigation.nav_home)
            .setArguments(bundle)
            .setDestination(R.id.homeFragment, bundle)
        deepLinkBuilder.createPendingIntent()
        // Set Notification Sound
        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The builder only names channel "rooh"; the channel is created below, before any notify,
        // because on O and later a post to a missing channel is not shown.
        val notificationBuilder =
            NotificationCompat.Builder(this, "rooh")
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(sound)
                .addExtras(bundle)
                .setContentIntent(deepLinkBuilder.createPendingIntent())
                .setChannelId("rooh")
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "rooh",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // With an image, nothing is posted until Glide reports success or failure.
        if (imageUrl.isNotEmpty()) {
            loadImage(notificationManager, notificationBuilder, imageUrl)
        } else {
            // Each path posts under the message's id, so only a message with the same id replaces it.
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }
}
