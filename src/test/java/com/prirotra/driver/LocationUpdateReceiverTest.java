/*
 * Checks LocationUpdateReceiver when fixes arrive through a broadcast PendingIntent. Each fix is
 * written under Led/<uid> with source "broadcast". It is also written under
 * Delivery_Location/<androidId>_<key> when an order key is stored in the invoicemn preferences.
 * The receiver then starts TrackingService. Intents without a fix, intents with another action,
 * and fixes for a paused driver write nothing and start nothing.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(DeviceRunner.class)
public class LocationUpdateReceiverTest {

    /** The broadcast subscription TrackingService makes, then one fix. */
    private static void fixByBroadcast() {
        Intent intent = new Intent(Device.app(), LocationUpdateReceiver.class)
                .setAction(LocationUpdateReceiver.ACTION);
        // FLAG_MUTABLE lets the fix extra be filled into the intent when the location client sends
        // it; request code 5 and the receiver's action identify the subscription.
        PendingIntent pi = PendingIntent.getBroadcast(Device.app(), 5, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        LocationServices.getFusedLocationProviderClient(Device.app()).requestLocationUpdates(
                new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build(), pi);
        Device.fix(30.05, 31.24, 5f);
    }

    /**
     * The receiver reads the current order from the "key" string in the invoicemn preferences
     * file.
     */
    private static void invoiceKey(String key) {
        Device.app().getSharedPreferences("invoicemn", Context.MODE_PRIVATE).edit()
                .putString("key", key).commit();
    }

    @Test
    public void fixGoesToTheDriverAndTheStoredOrderAndKeepsTrackingRunning() {
        Device.driverReady();
        invoiceKey("order-1");
        fixByBroadcast();
        assertEquals(30.05, Device.read("Led/" + Device.UID + "/lat"));
        assertEquals("broadcast", Device.read("Led/" + Device.UID + "/source"));
        // The order node's key joins the Android id and the stored order key with an underscore,
        // and longitude is stored there as lng.
        assertEquals(31.24, Device.read("Delivery_Location/" + Device.ANDROID_ID + "_order-1/lng"));
        assertEquals(TrackingService.class.getName(),
                Device.nextStartedServiceName());
    }

    @Test
    public void withoutAnOrderKeyOnlyTheDriverIsWritten() {
        Device.driverReady();
        fixByBroadcast();
        assertEquals(30.05, Device.read("Led/" + Device.UID + "/lat"));
        // With no stored key the receiver writes no order path at all.
        assertNull(Device.read("Delivery_Location"));
    }

    @Test
    public void gatesAndIntentsWithoutAFixWriteNothing() {
        Device.driverReady();
        invoiceKey("order-1");
        // First an intent with the right action but no fix, then one with another action; both
        // must be ignored.
        new LocationUpdateReceiver().onReceive(Device.app(), new Intent(LocationUpdateReceiver.ACTION));
        new LocationUpdateReceiver().onReceive(Device.app(), new Intent("other"));
        Device.prefs().edit().putBoolean(TrackingService.PREF_PAUSED, true).commit();
        // Paused is set before this fix, so even a real fix through the subscription is refused.
        fixByBroadcast();
        // Reading the root gives null, so none of the three cases wrote any path, and no start of
        // TrackingService is recorded.
        assertNull(Device.read("/"));
        assertNull(Device.nextStartedServiceName());
    }
}
