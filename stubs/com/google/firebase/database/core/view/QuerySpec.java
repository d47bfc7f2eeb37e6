// Stand-in for Firebase Realtime Database's QuerySpec: a path with its query parameters.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

public final class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT_PARAMS);
    }

    /** isDefault(): no index and no bounds. */
    public boolean b() {
        return params.g == null && params.c == null && params.e == null;
    }
}
