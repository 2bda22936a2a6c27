/* Stand-in for Google Play services' batch of fixes; the stand-in client sends one fix a batch. */
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.List;

public final class LocationResult {
    static final String EXTRA = "com.google.android.gms.location.EXTRA_LOCATION_RESULT";

    private final List<Location> locations;

    LocationResult(Location location) {
        this(List.of(location));
    }

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    /** The batch an intent carries, or null for one that carries none. */
    public static LocationResult extractResult(Intent intent) {
        List<Location> fixes = intent.getParcelableArrayListExtra(EXTRA);
        return fixes == null ? null : new LocationResult(fixes);
    }
}
