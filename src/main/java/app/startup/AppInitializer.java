/*
 * Runs startup initializers once per process, in dependency order, and caches what each one
 * creates. discoverInitializers picks Initializer classes out of a metadata bundle and passes each
 * one to initializeComponent. That method builds a class's dependencies first and then the class
 * itself. One shared set holds the classes being built at the moment and detects cycles. The
 * initializedComponents map returns a class already built instead of building it again.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.telnovia.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile so the double-checked lock in getInstance never publishes a half-built instance.
     */
    public static volatile AppInitializer instance;
    public final Context context;
    public final HashSet discoveredInitializers;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Holds the application context, so the process-wide singleton never keeps an activity
        // alive.
        this.context = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The first unlocked check skips the lock once the instance exists. The second check,
        // inside the lock, stops two threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when the bundle is null. A bundle key naming a missing class throws
     * StartupException.
     */
    public final void discoverInitializers(Bundle bundle) {
        String string = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // This in-progress set is shared across the whole walk, so a dependency reached
                // from two initializers is still seen once.
                HashSet set = new HashSet();
                for (String next : bundle.keySet()) {
                    // Only keys whose string value equals the androidx_startup resource are taken,
                    // and only classes implementing Initializer are kept.
                    if (string.equals(bundle.getString(next, (String) null))) {
                        Class<?> cls = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredInitializers.add(cls);
                        }
                    }
                }
                Iterator it = this.discoveredInitializers.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), set);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException((Throwable) e);
            }
        }
    }

    /**
     * Returns the cached component when the class is already built; otherwise it builds the
     * dependencies, then the class, and caches the result.
     */
    public final Object initializeComponent(Class<?> cls, HashSet hashSet) {
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class met again while it is still in progress means a cycle. For example, A is
            // added, then B, then B lists A, so the nested call throws here.
            if (!hashSet.contains(cls)) {
                boolean containsKey = this.initializedComponents.containsKey(cls);
                if (containsKey) {
                    return this.initializedComponents.get(cls);
                }
                // Added before the dependencies run and removed only after create succeeds, so the
                // set always holds just the current chain.
                hashSet.add(cls);
                try {
                    // Needs a public no-argument constructor. Any failure, including a cycle or
                    // StartupException from a nested call, is wrapped again in StartupException at
                    // each level.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List list = initializer.dependencies();
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!this.initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    Object component = initializer.create(this.context);
                    hashSet.remove(cls);
                    this.initializedComponents.put(cls, component);
                    return component;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls.getName()}));
            }
        } finally {
            Trace.endSection();
        }
    }
}
