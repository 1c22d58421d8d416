// Stand-in for Realm's sort order: its native core does not load on the JVM.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
