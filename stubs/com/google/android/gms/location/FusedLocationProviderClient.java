/*
 * Stand-in for Google Play services' fused location client: it asks Android's LocationManager for
 * GPS fixes at the request's interval and distance, and hands each one on as a LocationResult.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager manager;
    private final Map<Object, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A null looper means the calling thread's, as in LocationManager. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
            Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(location));
        listeners.put(callback, listener);
        // Fixes come only from the GPS provider and the request's priority is ignored here, unlike
        // Play services, whose fused provider also draws on other sources.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis,
                request.minUpdateDistanceMeters, listener, looper);
        // The Task returned here is already complete; Play services finishes it asynchronously.
        return Tasks.forResult(null);
    }

    /** Each fix is sent through the PendingIntent, with the fix as a LocationResult extra. */
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        LocationListener listener = location -> {
            ArrayList<Location> fixes = new ArrayList<>();
            fixes.add(location);
            try {
                pendingIntent.send(context, 0,
                        new Intent().putParcelableArrayListExtra(LocationResult.EXTRA, fixes));
            } catch (PendingIntent.CanceledException ignored) { }
        };
        listeners.put(pendingIntent, listener);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis,
                request.minUpdateDistanceMeters, listener, Looper.getMainLooper());
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        LocationListener listener = listeners.remove(pendingIntent);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
