/*
 * Handles location broadcasts: once stored consent is granted, tracking is not paused and a user
 * is signed in, it takes the newest fix from the intent and merges it into that user's node under
 * "Led" in Firebase Realtime Database. When an order key is stored, the same fix also goes to a
 * "Delivery_Location" node for this device and order. Each accepted broadcast then asks
 * TrackingService to start. Exceptions during writes or service start are swallowed so the
 * receiver never throws.
 */
package com.prirotra.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.location.LocationResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Receives location update broadcasts and writes the latest position to the database.
 */
public class LocationUpdateReceiver extends BroadcastReceiver {

  /**
   * Broadcasts whose action differs from this string are ignored.
   */
  public static final String ACTION = "com.prirotra.driver.action.LOCATION_UPDATE";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) return;
    if (!ACTION.equals(intent.getAction())) return;

    // Both flags default to false, so nothing is written until consent is stored, and a stored
    // pause stops writes.
    SharedPreferences sp = context.getSharedPreferences(TrackingService.PREFS, Context.MODE_PRIVATE);
    boolean consent = sp.getBoolean(TrackingService.PREF_CONSENT, false);
    if (!consent) return;
    boolean paused = sp.getBoolean(TrackingService.PREF_PAUSED, false);
    if (paused) return;

    final String uid;
    try {
      // Every write path is keyed by uid, so the receiver returns when no user is signed in or the
      // auth lookup throws.
      if (FirebaseAuth.getInstance().getCurrentUser() == null) return;
      uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    } catch (Exception e) {
      return;
    }

    // Returns when the intent carries no location result; otherwise the most recent fix of the
    // batch is used.
    LocationResult res = LocationResult.extractResult(intent);
    if (res == null) return;
    Location loc = res.getLastLocation();
    if (loc == null) return;

    // 1) Update /Led/{uid}
    try {
      String mapsLink = "https://www.google.com/maps?q=" + loc.getLatitude() + "," + loc.getLongitude();
      // last_update is local device time as text, while last_update_ts is filled in by the server
      // at write time.
      String hhmmss = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
      String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

      FirebaseDatabase db = FirebaseDatabase.getInstance();
      HashMap<String, Object> led = new HashMap<>();
      led.put("Coordinates", mapsLink);
      led.put("lat", loc.getLatitude());
      led.put("lng", loc.getLongitude());
      led.put("accuracy", loc.getAccuracy());
      led.put("last_update", hhmmss);
      led.put("last_update_ts", ServerValue.TIMESTAMP);
      led.put("source", "broadcast");
      // updateChildren merges these fields, leaving other children of the node in place.
      db.getReference("Led").child(uid).updateChildren(led);

      // 2) Update /Delivery_Location/{androidId}_{orderKey} if orderKey exists
      SharedPreferences invSp = context.getSharedPreferences("invoicemn", Context.MODE_PRIVATE);
      // The empty default means no order is active, which skips the second write.
      String key = invSp.getString("key", "");
      if (key != null && !key.isEmpty() && androidId != null) {
        HashMap<String, Object> live = new HashMap<>();
        live.put("Coordinates", mapsLink);
        live.put("lat", loc.getLatitude());
        live.put("lng", loc.getLongitude());
        live.put("last_update", hhmmss);
        live.put("last_update_ts", ServerValue.TIMESTAMP);
        live.put("source", "broadcast");
        // The child key joins the device id and order key with an underscore, e.g. "abc" and "42"
        // give "abc_42".
        db.getReference("Delivery_Location").child(androidId + "_" + key).updateChildren(live);
      }
    } catch (Exception ignored) {}

    // 3) Ensure the tracking service is running.
    try {
      Intent svc = new Intent(context, TrackingService.class);
      // From API 26 a background start needs startForegroundService; older versions use
      // startService.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(svc);
      else context.startService(svc);
    } catch (Exception ignored) {}
  }
}
