/*
 * Stores the excluded package names as one string set under a single key.
 */
package com.veltara.android.prefs;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * The packages the user keeps out of the tunnel (split tunneling).
 */
public class PackagesPreference {
    private static final String DISALLOWED_PACKAGES = "disallowed_packages";

    private final Preference preference;

    @Inject
    public PackagesPreference(Preference preference) {
        this.preference = preference;
    }

    public Set<String> getDisallowedPackages() {
        // Copies the stored set so callers may change the result; a missing key gives an empty
        // set.
        return new HashSet<>(preference.getStringSet(DISALLOWED_PACKAGES, new HashSet<>()));
    }

    public void putDisallowedPackages(Set<String> packages) {
        // Copies the argument, so later changes to the caller's set are not saved.
        preference.putStringSet(DISALLOWED_PACKAGES, new HashSet<>(packages));
    }
}
