// Stand-in for a minified lambda of Firebase Messaging (y5.b_2): subscribes the messaging instance to a topic.
package y5;

import com.google.firebase.messaging.FirebaseMessaging;

import j8.h_2;
import j8.i_2;

public final class b_2 implements h_2 {
    final String topic;

    public b_2(String topic) {
        this.topic = topic;
    }

    @Override
    public i_2 a(Object messaging) {
        return ((FirebaseMessaging) messaging).subscribeToTopic(topic);
    }
}
