// Stand-in for Realm's query results: its native core does not load on the JVM. A plain list of
// the stored objects.
package io.realm;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike Realm's live results, this is a mutable snapshot that never updates.
 */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> rows) {
        super(rows);
    }

    /** A JSON array of the objects, each with its fields under their Java names. */
    public String asJSON() {
        return new Gson().toJson(this);
    }
}
