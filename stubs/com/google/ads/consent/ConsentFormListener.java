// Stand-in for the consent SDK's ConsentFormListener: a closed with a status, b error, c loaded, d opened.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public abstract void a(ConsentStatus status);

    public abstract void b();

    public abstract void c();

    public abstract void d();
}
