/*
 * Stand-in for Google Play services' fused location provider (play-services-location only talks
 * to the Play services app of a device). Its client hands on to Android's LocationManager: each
 * fix of the GPS provider goes to the app's callbacks and PendingIntents.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
