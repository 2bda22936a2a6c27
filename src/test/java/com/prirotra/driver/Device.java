package com.prirotra.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

/** The device a test or the start runs on: its stored data, its GPS, the database read back. */
final class Device {
    static final String UID = "driver-1";
    static final String ANDROID_ID = "a1b2c3d4e5f60718";

    private Device() { }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A driver signed in on this device, who consented to tracking and granted location. */
    static void driverReady() {
        FirebaseAuth.getInstance().signInWithCustomToken(UID);
        prefs().edit().putBoolean(TrackingService.PREF_CONSENT, true).commit();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences(TrackingService.PREFS, Context.MODE_PRIVATE);
    }

    static Map<String, Object> order(String uid, String deviceId, Object activation, String status) {
        Map<String, Object> o = new HashMap<>();
        o.put("uid", uid);
        o.put("device_id", deviceId);
        o.put("activation", activation);
        o.put("status", status);
        return o;
    }

    /** An order of this driver on this device, activated and on its way. */
    static void activeOrder(String key) {
        set("Delivery_Location/" + key, order(UID, ANDROID_ID, "true", "جاري التوصيل"));
    }

    static void set(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    static Object read(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override public void onDataChange(DataSnapshot snapshot) {
                        value[0] = snapshot.getValue();
                    }
                    @Override public void onCancelled(DatabaseError error) { }
                });
        idle();
        return value[0];
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> node(String path) {
        return (Map<String, Object>) read(path);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GPS fix, stamped with the device's clock as a real fix is. */
    static void fix(double lat, double lng, float accuracy) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
    }

    /** Android's part: creates the service from the intent and hands it the start. */
    static <T extends Service> ServiceController<T> start(Class<T> service, Intent intent) {
        ServiceController<T> controller = Robolectric.buildService(service, intent).create();
        controller.startCommand(0, 1);
        idle();
        return controller;
    }

    static Intent nextStartedService() {
        return shadowOf(app()).getNextStartedService();
    }

    /** The class name of the next service the app started, or null. */
    static String nextStartedServiceName() {
        Intent intent = nextStartedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
