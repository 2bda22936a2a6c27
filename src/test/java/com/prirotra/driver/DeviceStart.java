package com.prirotra.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The start: runs the app under Robolectric as a driver's device would, with the input of
 * device.json (or the file -Ddevice=... names). It does the host's part only: the device's stored
 * data, a boot, the launcher, the services the app starts, fixes from the GPS, and at the end the
 * database stand-in's whole tree printed as JSON. Not part of the test suite; the README runs it.
 */
@RunWith(DeviceRunner.class)
public class DeviceStart {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private int startId;

    @Test
    public void run() throws Exception {
        JSONObject input = new JSONObject(new String(Files.readAllBytes(
                Paths.get(System.getProperty("device", "device.json"))), StandardCharsets.UTF_8));

        // What the device holds: a signed-in driver, the consent, its id, granted permissions.
        FirebaseAuth.getInstance().signInWithCustomToken(input.getString("driver_uid"));
        app.getSharedPreferences("tracking_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("tracking_consent", input.getBoolean("tracking_consent")).commit();
        app.getSharedPreferences("invoicemn", Context.MODE_PRIVATE).edit()
                .putString("key", input.optString("invoice_key")).commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                input.getString("android_id"));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        FirebaseDatabase.getInstance().getReference().setValue(toValue(input.getJSONObject("database")));

        // The device boots, then the driver opens the app from the launcher.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        runStartedServices();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup();
        runStartedServices();

        JSONArray fixes = input.getJSONArray("fixes");
        for (int i = 0; i < fixes.length(); i++) {
            JSONObject f = fixes.getJSONObject(i);
            Device.fix(f.getDouble("lat"), f.getDouble("lng"), (float) f.getDouble("accuracy"));
            runStartedServices();
            // Fixes come a few seconds apart, as the GPS gives them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            runStartedServices();
        }

        System.out.println(new JSONObject(Device.node("/")).toString(2));
    }

    /** Android's part for services: creates each one the app starts, and ends those that stop. */
    private void runStartedServices() throws ClassNotFoundException {
        Device.idle();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = running.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent)
                        .create();
                running.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
            Device.idle();
            for (Iterator<ServiceController<? extends Service>> it = running.values().iterator(); it.hasNext(); ) {
                ServiceController<? extends Service> s = it.next();
                if (shadowOf(s.get()).isStoppedBySelf()) {
                    s.destroy();
                    it.remove();
                }
            }
        }
    }

    private static Object toValue(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(((JSONObject) json).get(key)));
            }
            return map;
        }
        return json;
    }
}
