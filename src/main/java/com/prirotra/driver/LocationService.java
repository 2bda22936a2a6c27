/*
 * A foreground service that requests high-accuracy fused location fixes and writes each fix to
 * Driver/<uid> in the Realtime Database. onCreate posts the notification, builds the request and
 * callback, and starts updates. The uid comes from a "uid" extra in onStartCommand or, failing
 * that, from the signed-in user on a fix. A failed write is retried after two seconds unless a
 * newer upload or onDestroy has advanced uploadCount, and onDestroy also removes the callback.
 */
package com.prirotra.driver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class LocationService extends Service {

    private static final String TAG = "LocationService";

    /**
     * Once set, this is reused; a later "uid" extra replaces it, but the signed-in user is
     * consulted only while it is null.
     */
    private String currentUid; // لحفظ UID بعد تسجيل الدخول

    private FusedLocationProviderClient fused;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    // Counts uploads and teardowns, so a failed write retries only while nothing newer came after it.
    private int uploadCount;

    @Override
    public void onCreate() {
        super.onCreate();

        // Called first, because a service launched with startForegroundService must call
        // startForeground within a few seconds or the system stops it.
        startForegroundNotification();

        fused = LocationServices.getFusedLocationProviderClient(this);

        // إعداد LocationRequest
        mLocationRequest = new LocationRequest();
        // Requests fixes every 3 s with a 1 s floor, so fixes requested by other apps may arrive
        // up to once a second.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(3000);      // كل 3 ثواني
        mLocationRequest.setFastestInterval(1000); // أسرع تحديث 1 ثانية

        // إعداد LocationCallback
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) return;

                // getLastLocation takes the newest fix in the result; earlier fixes in a batched
                // result are dropped.
                Location location = locationResult.getLastLocation();
                if (location == null) return;

                double lat = location.getLatitude();
                double lon = location.getLongitude();
                float acc = location.getAccuracy();

                // A readable copy stored as your_location next to the numeric lat and lon.
                String locationData = "Lat: " + lat + ", Lon: " + lon;
                Log.d(TAG, "Lat: " + lat + " Lon: " + lon + " Accuracy: " + acc);

                if (currentUid != null) {
                    uploadLocation(currentUid, lat, lon, acc, locationData);
                } else if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    currentUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                    uploadLocation(currentUid, lat, lon, acc, locationData);
                } else {
                    Log.e(TAG, "User not logged in or UID is null!");
                }
            }
        };

        startLocationUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // لو الـ Intent فيه UID
        if (intent != null && intent.hasExtra("uid")) {
            currentUid = intent.getStringExtra("uid");
        }
        // After a kill, the system recreates the service with a null intent, so currentUid then
        // falls back to the signed-in user on the next fix.
        return START_STICKY; // يعيد تشغيل الخدمة لو النظام قفلها
    }

    private void startLocationUpdates() {
        try {
            if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED) {

                // A null looper delivers callbacks on the calling thread's looper, here the main
                // thread, since onCreate calls this method. Without the permission, no updates are
                // requested and the service stays in the foreground with no fixes.
                fused.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
                Log.d(TAG, "Location updates started");

            } else {
                Log.e(TAG, "Permission ACCESS_FINE_LOCATION not granted in Service");
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in startLocationUpdates", e);
        }
    }

    private void uploadLocation(String uid, double lat, double lon, float acc, String locationData) {
        // Example: fix 3 fails, and fix 4 is sent before the 2 s delay ends, so uploadCount is 4
        // and fix 3's retry is skipped. A retry is itself a new upload and takes a new number.
        final int upload = ++uploadCount;
        HashMap<String, Object> usermap = new HashMap<>();
        usermap.put("your_location", locationData);
        usermap.put("lat", lat);
        usermap.put("lon", lon);
        usermap.put("accuracy", acc);

        DatabaseReference driverRef = FirebaseDatabase.getInstance().getReference("Driver");

        // updateChildren merges these four keys into Driver/<uid> and leaves that node's other
        // children as they are.
        driverRef.child(uid)
                .updateChildren(usermap)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d(TAG, "Location uploaded successfully");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(TAG, "Error uploading location: " + e.getMessage());
                        // إعادة المحاولة بعد 2 ثانية, unless a newer fix was sent or the service
                        // ended since; a newer fix is never overwritten by this older one.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The Handler binds to the thread running this failure listener,
                                // which for Firebase task listeners is the main thread by default.
                                if (upload == uploadCount) uploadLocation(uid, lat, lon, acc, locationData);
                            }
                        }, 2000);
                    }
                });
    }

    /**
     * From Android O the channel must exist before the notification is posted; creating an
     * existing channel again has no effect.
     */
    private void startForegroundNotification() {
        String channelId = "LOCATION_CHANNEL";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan =
                    new NotificationChannel(channelId, "Location Tracking",
                            NotificationManager.IMPORTANCE_LOW);

            NotificationManager manager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            manager.createNotificationChannel(chan);
        }

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setContentTitle("Prirotra Tracking")
                .setContentText("يتم تتبع موقع السائق...")
                .setSmallIcon(R.drawable.ic_launcher)
                .build();

        // The id must be non-zero for startForeground; this one identifies the tracking
        // notification.
        startForeground(1, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any retry still waiting out its 2 s delay now sees a different count and does not
        // upload.
        uploadCount++; // pending retries end
        if (fused != null && mLocationCallback != null) {
            // Without this, the fused client would keep delivering fixes to the destroyed
            // service's callback.
            fused.removeLocationUpdates(mLocationCallback);
            Log.d(TAG, "Location updates stopped");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only through start intents.
        return null;
    }
}
