/*
 * Checks BootReceiver. On boot completed or package replaced it starts TrackingService only when
 * the signed-in driver has an activated order tied to this device, location is granted and
 * tracking is not paused. Broadcasts go to the app's own package, and the main looper is drained
 * before the next started service is read.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(DeviceRunner.class)
public class BootReceiverTest {

    private static String broadcastAndNextStart(String action) {
        Device.app().sendBroadcast(new Intent(action).setPackage(Device.app().getPackageName()));
        Device.idle();
        return Device.nextStartedServiceName();
    }

    @Test
    public void bootWithAnActiveOrderRestartsTracking() {
        Device.driverReady();
        Device.activeOrder("o1");
        assertEquals(TrackingService.class.getName(),
                broadcastAndNextStart(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(TrackingService.class.getName(),
                broadcastAndNextStart(Intent.ACTION_MY_PACKAGE_REPLACED));
    }

    @Test
    public void noRestartWithoutAnOwnedActiveOrderOrTheGates() {
        Device.driverReady();
        // An order of this driver bound to another device id does not lead to a restart.
        Device.set("Delivery_Location/o1", Device.order(Device.UID, "another-device", "true", "x"));
        // Matching uid and device but a status other than the one activeOrder writes does not
        // count as active.
        Device.set("Delivery_Location/o2", Device.order(Device.UID, Device.ANDROID_ID, "true", "تم التوصيل"));
        assertNull(broadcastAndNextStart(Intent.ACTION_BOOT_COMPLETED));

        Device.activeOrder("o3");
        // onReceive is called directly so that an unrelated action is tested; it starts nothing
        // even with an active order present.
        new BootReceiver().onReceive(Device.app(), new Intent(Intent.ACTION_SCREEN_ON));
        Device.idle();
        assertNull("other actions are ignored", Device.nextStartedServiceName());

        // With an owned active order present, a denied fine location permission alone blocks the
        // restart.
        shadowOf(Device.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertNull(broadcastAndNextStart(Intent.ACTION_BOOT_COMPLETED));

        shadowOf(Device.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Device.prefs().edit().putBoolean(TrackingService.PREF_PAUSED, true).commit();
        assertNull(broadcastAndNextStart(Intent.ACTION_BOOT_COMPLETED));
    }
}
