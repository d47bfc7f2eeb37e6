package app.listeners;

import app.telnovia.ListActivity;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import u6.a_2;
import u6.b_2;
import u6.c_2;

/*
  Ad Initialization
 */
public final class AdInitListener implements c_2 {

    @Override
    public void a(b_2 initializationStatus) {
        int deFault = ListActivity.DEFAULT_FLAG;
        // Throws if the status is null.
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        Map<String, a_2> statusMap = initializationStatus.b();
        for (String adapterClass : statusMap.keySet()) {
            Object value = statusMap.get(adapterClass);
            // Every adapter entry must have a non-null status, or checkNotNull throws.
            Intrinsics.checkNotNull(value);
            a_2 status = (a_2) value;
            String.format("Adapter name: %s, Description: %s, Latency: %d",
                    Arrays.copyOf(new Object[]{adapterClass, status.a(), Integer.valueOf(status.b())}, 3));
        }
    }
}
