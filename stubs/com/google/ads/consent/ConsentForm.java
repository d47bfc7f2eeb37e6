// Stand-in for the consent SDK's ConsentForm: g loads at once, h shows (recorded in shown), close is the user's choice.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public final class ConsentForm {
    public static ConsentForm shown;

    private final Builder builder;

    public ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public void g() {
        builder.listener.c();
    }

    public void h() {
        shown = this;
        builder.listener.d();
    }

    /** The user picks one of the offered options and the form closes. */
    public void close(ConsentStatus status) {
        if (status == ConsentStatus.PERSONALIZED ? !builder.personalized : !builder.nonPersonalized) {
            throw new IllegalArgumentException("option not offered: " + status);
        }
        ConsentInformation.e(builder.context).store(status);
        builder.listener.a(status);
    }

    public static final class Builder {
        final Context context;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public void i() {
            personalized = true;
        }

        public void h() {
            nonPersonalized = true;
        }

        public void g(ConsentFormListener listener) {
            this.listener = listener;
        }
    }
}
