// Stand-in for Realm's model base class: its native core does not load on the JVM.
package io.realm;

public abstract class RealmObject {
    /** The instance that stored this object; transient so Gson leaves it out. */
    transient Realm realm;

    /** Removes this object from the store it came from. */
    public final void deleteFromRealm() {
        realm.delete(this);
    }
}
