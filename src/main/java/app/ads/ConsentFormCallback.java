/*
 * Receives consent form events for a form built by ConsentManager; only c acts, calling h on the
 * form stored in the shared holder.
 */
package app.ads;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.util.Objects;

public final class ConsentFormCallback extends ConsentFormListener {
    /**
     * The holder's form is assigned after this callback is constructed, so c depends on that
     * assignment happening before the event arrives.
     */
    public final ConsentManager.ConsentFormHolder holder;

    public ConsentFormCallback(ConsentManager.ConsentFormHolder consentFormHolder) {
        this.holder = consentFormHolder;
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public final void a(ConsentStatus consentStatus) {
        Objects.toString(consentStatus);
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public final void b() {
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public final void c() {
        this.holder.form.h();
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public final void d() {
    }
}
