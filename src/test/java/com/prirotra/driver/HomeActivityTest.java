/*
 * Checks that HomeActivity is the launcher entry and that it starts LocationService, carrying the
 * driver's uid as an extra, and then LogisticsService, in that order. When fine location is denied
 * it requests the permissions first and starts nothing; once fine location is granted, the
 * permission result callback starts both services.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(DeviceRunner.class)
public class HomeActivityTest {

    private static ActivityController<HomeActivity> launch() {
        Intent launcher = Device.app().getPackageManager()
                .getLaunchIntentForPackage(Device.app().getPackageName());
        // Fails if the manifest's launcher intent points at another activity.
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup();
    }

    private static void assertDriverServicesStarted() {
        Intent location = Device.nextStartedService();
        assertEquals(LocationService.class.getName(), location.getComponent().getClassName());
        assertEquals(Device.UID, location.getStringExtra("uid"));
        assertEquals(LogisticsService.class.getName(),
                Device.nextStartedServiceName());
    }

    @Test
    public void launcherStartsTheDriverServices() {
        Device.driverReady();
        launch();
        assertDriverServicesStarted();
    }

    @Test
    public void asksForLocationFirstAndStartsOnceGranted() {
        Device.driverReady();
        shadowOf(Device.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = launch().get();
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        // The three-entry list holds only on SDK 33 or later, where HomeActivity adds
        // POST_NOTIFICATIONS to the request.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS}, asked);
        assertNull(Device.nextStartedServiceName());

        shadowOf(Device.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only fine location is checked, so granting it is enough even with coarse location and
        // notifications denied; request code 1 matches REQUEST_PERMISSIONS.
        home.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertDriverServicesStarted();
    }
}
