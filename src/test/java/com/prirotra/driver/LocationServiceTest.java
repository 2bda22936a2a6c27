/*
 * Checks where LocationService writes each fix. A fix goes under Driver/<uid> for a uid passed in
 * the start intent. Without one it goes under the signed-in Firebase user, and it is dropped while
 * nobody is signed in.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.Map;

@RunWith(DeviceRunner.class)
public class LocationServiceTest {

    @Test
    public void eachFixGoesToTheDriverNamedByTheStart() {
        Device.driverReady();
        Device.start(LocationService.class,
                new Intent(Device.app(), LocationService.class).putExtra("uid", "driver-7"));
        Device.fix(30.05, 31.24, 5f);
        // Accuracy 5f comes back as the long 5, and your_location is a text built from the same
        // two coordinates.
        assertEquals(Map.of("lat", 30.05, "lon", 31.24, "accuracy", 5L,
                "your_location", "Lat: 30.05, Lon: 31.24"), Device.node("Driver/driver-7"));
        // The signed-in driver's own node stays empty when the intent names another uid.
        assertNull(Device.read("Driver/" + Device.UID));
    }

    @Test
    public void withoutAUidTheSignedInDriverIsUsed() {
        shadowOf(Device.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Device.start(LocationService.class, new Intent(Device.app(), LocationService.class));
        Device.fix(30.05, 31.24, 5f);
        assertNull("nobody signed in: the fix is dropped", Device.read("Driver"));

        FirebaseAuth.getInstance().signInWithCustomToken(Device.UID);
        // Advances the main looper three seconds so the sign-in result is delivered before the
        // next fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Device.fix(30.06, 31.25, 5f);
        // Only after sign-in does a fix land, under the signed-in uid.
        assertEquals(30.06, Device.read("Driver/" + Device.UID + "/lat"));
    }
}
