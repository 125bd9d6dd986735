/*
 * Stand-in for the Firebase Cloud Messaging client (com.google.firebase:firebase-messaging), whose
 * token and topic calls need Google's servers. The token is made on this device (a random UUID) and
 * kept; subscribed topics are remembered. Both live in the "firebase_messaging" preferences.
 */
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final SharedPreferences preferences;

    private FirebaseMessaging(FirebaseApp app) {
        preferences = app.getApplicationContext().getSharedPreferences("firebase_messaging", 0);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance());
        }
        return instance;
    }

    public Task<String> getToken() {
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        Set<String> topics = new HashSet<>(preferences.getStringSet("topics", new HashSet<>()));
        topics.add(topic);
        // Nothing reaches a server here, so no message for this topic ever arrives, unlike FCM,
        // which registers the subscription with Google's servers.
        preferences.edit().putStringSet("topics", topics).apply();
        return Tasks.forResult(null);
    }
}
