// Stand-in for the consent SDK's ConsentInfoUpdateListener: b reports the status, a a failed update.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void b(ConsentStatus status);

    void a();
}
