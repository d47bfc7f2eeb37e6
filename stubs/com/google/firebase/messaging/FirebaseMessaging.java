// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: records the topics subscribed to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    static FirebaseMessaging current;
    final FirebaseApp app;
    public final Set<String> topics = new LinkedHashSet<>();
    public final Task<FirebaseMessaging> topicsSubscriberTask = Tasks.forResult(this);

    FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (current == null || current.app != app) current = new FirebaseMessaging(app);
        return current;
    }

    /**
     * Only records the topic and returns a finished task; the real call checks the name and asks
     * the server.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /** The step of subscribeToTopic that subscribes the messaging instance, once ready, to a topic. */
    public static final class SubscribeToTopic implements SuccessContinuation {
        final String topic;

        public SubscribeToTopic(String topic) {
            this.topic = topic;
        }

        @Override
        public Task then(Object messaging) {
            return ((FirebaseMessaging) messaging).subscribeToTopic(topic);
        }
    }
}
