// Stand-in for Firebase Realtime Database's Query: children of a path ordered by a child and bounded.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;

import org.json.JSONObject;

public final class Query {
    final Repo repo;
    final Path path;
    final QueryParams params;

    public Query(Repo repo, Path path, QueryParams params, boolean orderByCalled) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }

    public QuerySpec getSpec() {
        return new QuerySpec(path, params);
    }

    /** Rejects a start after the end. */
    public static void validateLimit(QueryParams p) {
        if (p.c != null && p.e != null && Node.compareValues(p.c.value, p.e.value) > 0) {
            throw new IllegalArgumentException("startAt() is after endAt()");
        }
    }

    /** Key names on the bounds need orderByKey, which this stand-in does not offer. */
    public static void validateQueryEndpoints(QueryParams p) {
        if (p.d != null || p.f != null) throw new IllegalArgumentException("Bound keys need orderByKey()");
    }

    /** Runs the query on the stored tree. */
    public DataSnapshot run() throws Exception {
        JSONObject out = new JSONObject();
        for (NamedNode m : IndexedNode.from(new Node(repo.readValue(path)))) {
            Object v = params.g == null ? null : params.g.valueAt(m.node);
            if (params.g == null || (params.c == null || Node.compareValues(v, params.c.value) >= 0) && (params.e == null || Node.compareValues(v, params.e.value) <= 0)) {
                out.put(m.a.a, m.node.value);
            }
        }
        return new DataSnapshot(new DatabaseReference(repo, path), new IndexedNode(new Node(out), params.g));
    }

    /** The one-shot listener of addListenerForSingleValueEvent: removes itself, then passes the event on. */
    public static final class SingleValueListener implements ValueEventListener {
        final ValueEventListener listener;

        public SingleValueListener(Query query, ValueEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            ZombieEventManager.defaultInstance.zombifyForRemove(this);
            listener.onDataChange(snapshot);
        }

        @Override
        public void onCancelled(DatabaseError error) {
            ZombieEventManager.defaultInstance.zombifyForRemove(this);
            listener.onCancelled(error);
        }
    }

    /** The repo step of addEventRegistration that registers a query listener: runs the query and delivers its result. */
    public static final class AddEventCallback implements Runnable {
        final Query query;
        final ValueEventRegistration registration;

        public AddEventCallback(Query query, ValueEventRegistration registration) {
            this.query = query;
            this.registration = registration;
        }

        @Override
        public void run() {
            try {
                registration.fireEvent(query.run());
            } catch (Exception x) {
                registration.fireCancelEvent(new DatabaseError(x));
            }
        }
    }
}
