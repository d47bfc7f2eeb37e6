/*
 * Completion callback for Google Mobile Ads initialization that walks the adapter status map and
 * formats a line for each adapter with its name, description and latency.
 */
package app.listeners;

import app.telnovia.ListActivity;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/*
  Ad Initialization
 */
public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        int deFault = ListActivity.DEFAULT_FLAG;
        // Throws if the SDK passes a null status, before the map is read.
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            Object value = statusMap.get(adapterClass);
            // Each key comes from keySet, so a null here means the map stores a null status for
            // that adapter, and checkNotNull throws.
            Intrinsics.checkNotNull(value);
            AdapterStatus status = (AdapterStatus) value;
            String.format("Adapter name: %s, Description: %s, Latency: %d",
                    Arrays.copyOf(new Object[]{adapterClass, status.getDescription(), Integer.valueOf(status.getLatency())}, 3));
        }
    }
}
