// Stand-in for Firebase Remote Config's ConfigFetchHandler (minified a_2): the fetched cache, its executor and settings.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

import qb.c_2;
import qb.g_2;

public final class a_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;
    public final Executor c;
    public final c_2 e = new c_2();
    public final g_2 g;

    public a_2(Executor c, g_2 g) {
        this.c = c;
        this.g = g;
    }
}
