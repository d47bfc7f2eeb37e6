// Stand-in for ExoPlayer's DefaultTrackSelector (minified name k6.f_2) with its Parameters (c_2),
// ParametersBuilder (d_2) and SelectionOverride (e_2).
package k6;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import p5.y0_2;

public final class f_2 extends i_2 {
    public final AtomicReference<c_2> e;

    public f_2(Context context) {
        e = new AtomicReference<>(new c_2(new d_2(context)));
    }

    public c_2 a() {
        return e.get();
    }

    public void b(d_2 builder) {
        e.set(new c_2(builder));
    }

    /** Parameters: X the overrides per renderer, Y the disabled renderers. */
    public static final class c_2 {
        public static final c_2 a0 = new c_2(new d_2(null));
        public final SparseArray<Map<y0_2, e_2>> X;
        public final SparseBooleanArray Y;

        public c_2(d_2 builder) {
            X = builder.X.clone();
            Y = builder.Y.clone();
        }

        /** Parameters saved by a(); overrides belong to the old track groups, so only disabled renderers return. */
        public c_2 d(Bundle bundle) {
            d_2 builder = new d_2(null);
            for (int renderer : bundle.getIntArray("disabled")) {
                builder.Y.put(renderer, true);
            }
            return new c_2(builder);
        }

        public Bundle a() {
            int[] disabled = new int[Y.size()];
            for (int i = 0; i < disabled.length; i++) {
                disabled[i] = Y.keyAt(i);
            }
            Bundle bundle = new Bundle();
            bundle.putIntArray("disabled", disabled);
            return bundle;
        }

        public d_2 b() {
            d_2 builder = new d_2(null);
            builder.X = X.clone();
            builder.Y = Y.clone();
            return builder;
        }
    }

    public static final class d_2 {
        public SparseArray<Map<y0_2, e_2>> X = new SparseArray<>();
        /** Holds only disabled renderers (value true). */
        public SparseBooleanArray Y = new SparseBooleanArray();

        public d_2(Context context) {
        }
    }

    /** SelectionOverride: track b of group a. */
    public static final class e_2 {
        public final int a;
        public final int b;

        public e_2(int groupIndex, int trackIndex) {
            a = groupIndex;
            b = trackIndex;
        }
    }
}
