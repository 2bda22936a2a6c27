/*
 * Stand-in for Google Play services' location request. The stand-in client always asks the GPS
 * provider, so only the interval and the smallest displacement are kept.
 */
package com.google.android.gms.location;

/**
 * Keeps only the interval and the smallest displacement. Priority, the fastest interval and the
 * builder's minimum update interval are accepted and dropped, while Play services keeps them.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    long intervalMillis = 3_600_000L;
    float minUpdateDistanceMeters;

    public LocationRequest() { }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        intervalMillis = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        minUpdateDistanceMeters = meters;
        return this;
    }

    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        public Builder(int priority, long intervalMillis) {
            request.intervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float meters) {
            request.minUpdateDistanceMeters = meters;
            return this;
        }

        public LocationRequest build() {
            return request;
        }
    }
}
