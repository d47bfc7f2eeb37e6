// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: records the topics subscribed to.
package com.google.firebase.messaging;

import j8.i_2;
import j8.l_2;

import java.util.LinkedHashSet;
import java.util.Set;

import x9.d_2;

public final class FirebaseMessaging {
    static FirebaseMessaging current;
    final d_2 app;
    public final Set<String> topics = new LinkedHashSet<>();
    public final i_2<FirebaseMessaging> j = l_2.e(this);

    FirebaseMessaging(d_2 app) {
        this.app = app;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(d_2.d());
    }

    public static synchronized FirebaseMessaging getInstance(d_2 app) {
        if (current == null || current.app != app) current = new FirebaseMessaging(app);
        return current;
    }

    public i_2<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return l_2.e(null);
    }
}
