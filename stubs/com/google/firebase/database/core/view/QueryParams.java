// Stand-in for Firebase Realtime Database's QueryParams: index and range bounds of a query.
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PathIndex;

public final class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
    /** Start and end bounds (indexStartValue, indexEndValue) with their key names (indexStartName, indexEndName). */
    public Node c, e;
    public String d, f;
    /** Child index (index); null orders by key. */
    public PathIndex g;

    public QueryParams copy() {
        QueryParams p = new QueryParams();
        p.c = c;
        p.d = d;
        p.e = e;
        p.f = f;
        p.g = g;
        return p;
    }

    /** hasStart(). */
    public boolean g() {
        return c != null;
    }

    /** hasEnd(). */
    public boolean e() {
        return e != null;
    }
}
