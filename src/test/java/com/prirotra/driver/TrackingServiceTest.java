/*
 * Drives TrackingService through Robolectric and checks what it shows and writes. It covers
 * refused starts, the notification text and stop action, and which Delivery_Location orders count
 * as this driver's active ones. It also covers publishing fixes to Led, drivers_logs and each
 * order, the per-minute heartbeat with the cell tower, and GPS switch-off events under gps_tamper.
 * Lastly it covers the restart alarms set on task removal or destruction. Orders are written
 * through Device helpers while the service runs, so the service reacts to later database writes
 * within a test.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(DeviceRunner.class)
public class TrackingServiceTest {

    private static ServiceController<TrackingService> startTracking() {
        // Starts the service with a plain intent; the controller lets a test send more commands or
        // destroy it.
        return Device.start(TrackingService.class, new Intent(Device.app(), TrackingService.class));
    }

    /** The notification as the driver sees it now. */
    private static Notification shown() {
        NotificationManager nm =
                (NotificationManager) Device.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads whatever is posted under id 1, the id these tests expect the service's
        // notification to use.
        return shadowOf(nm).getNotification(1);
    }

    private static void gps(boolean on) {
        // Switches the GPS provider on or off, then idles so the service's reaction has run before
        // any check.
        shadowOf((LocationManager) Device.app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        Device.idle();
    }

    /** gps_tamper/<uid> in the order written. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> events() {
        List<Map<String, Object>> events = new ArrayList<>();
        // Indexes 0 and 1 used below assume the node's values come back in write order.
        for (Object e : Device.node("gps_tamper/" + Device.UID).values()) events.add((Map<String, Object>) e);
        return events;
    }

    @Test
    public void refusedStartsShowWhyAndStop() {
        // Consent is stored without a driver, so this first start has nobody signed in.
        Device.prefs().edit().putBoolean(TrackingService.PREF_CONSENT, true).commit();
        TrackingService noDriver = startTracking().get();
        // The foreground notification's title states the refusal before the service stops itself.
        assertEquals("لم يتم تسجيل دخول السائق", shadowOf(noDriver).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(noDriver).isStoppedBySelf());

        Device.driverReady();
        Device.prefs().edit().putBoolean(TrackingService.PREF_PAUSED, true).commit();
        TrackingService paused = startTracking().get();
        assertEquals("التتبّع موقوف", shadowOf(paused).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(paused).isStoppedBySelf());
        // A refused start writes no heartbeat.
        assertNull(Device.read("drivers_heartbeat"));
    }

    @Test
    public void countsOnlyOwnedActiveOrdersAndStampsEachOnce() {
        Device.driverReady();
        Device.activeOrder("mine");
        // Device.order takes driver uid, device id, activation flag and status; mineBoolean uses a
        // boolean true where the other orders use text.
        Device.set("Delivery_Location/mineBoolean", Device.order(Device.UID, Device.ANDROID_ID, true, "x"));
        Device.set("Delivery_Location/otherDriver", Device.order("driver-2", Device.ANDROID_ID, "true", "x"));
        Device.set("Delivery_Location/otherDevice", Device.order(Device.UID, "ffff", "true", "x"));
        Device.set("Delivery_Location/notActivated", Device.order(Device.UID, Device.ANDROID_ID, "false", "x"));
        Device.set("Delivery_Location/delivered", Device.order(Device.UID, Device.ANDROID_ID, "true", "تم التوصيل"));
        Device.set("Delivery_Location/noDevice", Device.order(Device.UID, null, "true", "x"));
        // Only mine and mineBoolean qualify; each other order breaks one rule: wrong driver, wrong
        // device, not activated, delivered status, or no device id.
        startTracking();

        assertEquals("عندك 2 طلب جاري — يُرسَل موقعك وإشارة الشبكة للتاجر",
                shown().extras.getString(Notification.EXTRA_TEXT));
        // actions is null, not an empty array, when the stop action is left out.
        assertNull("no stop button while orders are active", shown().actions);
        assertNotNull(Device.read("Delivery_Location/mine/activation_timestamp"));
        assertNotNull(Device.read("Delivery_Location/mineBoolean/activation_timestamp"));
        assertNull(Device.read("Delivery_Location/otherDriver/activation_timestamp"));
        assertNull(Device.read("Delivery_Location/delivered/activation_timestamp"));

        // Later snapshots leave the stamp as it is.
        Device.set("Delivery_Location/mine/activation_timestamp", 5L);
        // A status change sends a fresh snapshot, and the stamp set to 5 must survive it.
        Device.set("Delivery_Location/mine/status", "في الطريق");
        assertEquals(5L, Device.read("Delivery_Location/mine/activation_timestamp"));
    }

    @Test
    public void waitsInTheGraceMinuteThenStopsWhenOrdersEnd() {
        Device.driverReady();
        ServiceController<TrackingService> controller = startTracking();
        TrackingService service = controller.get();
        assertFalse("an empty snapshot in the first minute is not trusted", shadowOf(service).isStoppedBySelf());
        // With no active order the notification offers the stop action.
        assertEquals("إنهاء التتبع", shown().actions[0].title.toString());

        Device.activeOrder("o1");
        assertFalse(shadowOf(service).isStoppedBySelf());
        // Once an order has been seen, its delivery stops the service even inside the first
        // minute.
        Device.set("Delivery_Location/o1/status", "تم التوصيل");
        assertTrue(shadowOf(service).isStoppedBySelf());

        // Once ended, no subscription keeps sending fixes.
        controller.destroy();
        // A fix after destroy must reach no listener, so Led stays empty.
        Device.fix(30.05, 31.24, 5f);
        assertNull(Device.read("Led"));
    }

    @Test
    public void publishesEachFixToTheDriverAndEachOwnedOrder() {
        Device.driverReady();
        Device.activeOrder("o1");
        Device.activeOrder("o2");
        startTracking();
        Device.fix(30.05, 31.24, 5f);
        // The clock moves six seconds between the two fixes, and both fixes land in every history.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Device.fix(30.06, 31.25, 4f);

        Map<String, Object> led = Device.node("Led/" + Device.UID);
        assertEquals(30.06, led.get("lat"));
        // history holds one entry per fix, so two.
        assertEquals(2, ((Map<?, ?>) led.get("history")).size());
        // The PendingIntent subscription reached LocationUpdateReceiver too.
        assertEquals("broadcast", led.get("source"));
        // drivers_logs keeps a maps link built from the latest fix.
        assertEquals("https://www.google.com/maps?q=30.06,31.25",
                Device.read("drivers_logs/" + Device.UID + "/location_url"));
        for (String key : new String[]{"o1", "o2"}) {
            Map<String, Object> order = Device.node("Delivery_Location/" + key);
            assertEquals(31.25, order.get("lng"));
            assertEquals(2, ((Map<?, ?>) order.get("history")).size());
        }
    }

    @Test
    public void heartbeatAtOnceThenEveryMinuteWithTheTower() {
        // Operator 60202 splits into mcc 602, the first three digits, and mnc 02, the rest.
        shadowOf((TelephonyManager) Device.app().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkOperator("60202");
        Device.driverReady();
        Device.activeOrder("o1");
        startTracking();

        Map<String, Object> beat = Device.node("drivers_heartbeat/" + Device.UID);
        // The first beat is written at start, before any fix, with has_fix false.
        assertEquals(1L, beat.get("active_orders"));
        assertEquals(false, beat.get("has_fix"));
        assertEquals(false, beat.get("gps_off"));
        assertEquals(Map.of("mcc", "602", "mnc", "02"), beat.get("tower"));

        Device.fix(30.05, 31.24, 5f);
        // One minute later the next beat carries the fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        beat = Device.node("drivers_heartbeat/" + Device.UID);
        assertEquals(true, beat.get("has_fix"));
        assertEquals(30.05, beat.get("lat"));
    }

    @Test
    public void gpsSwitchedOffAndOnWithAnActiveOrderIsLoggedInPairs() {
        Device.driverReady();
        Device.activeOrder("o1");
        startTracking();
        gps(false);
        assertEquals(1, events().size());
        assertEquals("gps_off", events().get(0).get("event"));
        // invoice_keys is stored as a map from index strings to order keys.
        assertEquals(Map.of("0", "o1"), events().get(0).get("invoice_keys"));
        assertEquals("off", Device.read("Led/" + Device.UID + "/gps_status"));
        assertEquals("off", Device.read("Delivery_Location/o1/gps_status"));
        // A second off report while already off adds no event.
        gps(false);
        assertEquals("one event per off period", 1, events().size());

        gps(true);
        Map<String, Object> restored = events().get(1);
        assertEquals("gps_restored", restored.get("event"));
        // The readable duration gives minutes and seconds in Arabic words.
        assertTrue(restored.get("off_duration_readable").toString().matches("\\d+ دقيقة و \\d+ ثانية"));
        assertEquals("on", Device.read("Led/" + Device.UID + "/gps_status"));
        assertNotNull(Device.read("Delivery_Location/o1/last_gps_off_duration_ms"));
    }

    @Test
    public void gpsOffWithoutOrdersIsLoggedOnceAnOrderIsActive() {
        Device.driverReady();
        startTracking();
        gps(false);
        // With no active order nothing is logged yet.
        assertNull(Device.read("gps_tamper"));
        Device.activeOrder("o1");
        // The off state is remembered and logged as soon as an order becomes active.
        assertEquals("gps_off", events().get(0).get("event"));
        assertEquals("off", Device.read("Delivery_Location/o1/gps_status"));
    }

    @Test
    public void stopButtonIsRefusedWhileAnOrderIsActive() {
        Device.driverReady();
        Device.activeOrder("o1");
        ServiceController<TrackingService> busy = startTracking();
        // Sends the stop action as a further start command (flags 0, start id 2) to the running
        // service.
        busy.withIntent(new Intent(TrackingService.ACTION_STOP)).startCommand(0, 2);
        Device.idle();
        assertEquals("مش هتقدر توقف التتبّع وفي طلب جاري — لازم تخلّص التوصيل الأول",
                ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(busy.get()).isStoppedBySelf());
        // The refusal shows a toast, and the paused flag stays unset.
        assertFalse(Device.prefs().getBoolean(TrackingService.PREF_PAUSED, false));

        // With the order deleted the stop is accepted: the service stops and stores PREF_PAUSED,
        // which later starts refuse.
        Device.set("Delivery_Location/o1", null);
        ServiceController<TrackingService> idle = startTracking();
        idle.withIntent(new Intent(TrackingService.ACTION_STOP)).startCommand(0, 2);
        assertTrue(shadowOf(idle.get()).isStoppedBySelf());
        assertTrue(Device.prefs().getBoolean(TrackingService.PREF_PAUSED, false));
    }

    @Test
    public void removalOrDeathWithActiveOrdersArmsARestart() {
        Device.driverReady();
        ServiceController<TrackingService> service = startTracking();
        service.get().onTaskRemoved(null);
        ShadowAlarmManager alarms =
                shadowOf((AlarmManager) Device.app().getSystemService(Context.ALARM_SERVICE));
        // With no active order, a task removal arms no alarm.
        assertNull("nothing to revive without orders", alarms.getNextScheduledAlarm());

        Device.activeOrder("o1");
        service.get().onTaskRemoved(null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The removal alarm uses request code 1 and is an elapsed-realtime wakeup 500 ms ahead.
        assertEquals(1, shadowOf(alarm.operation).getRequestCode());
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // Robolectric's clock does not move by itself, so the trigger time can be compared
        // exactly.
        assertEquals(SystemClock.elapsedRealtime() + 500, alarm.getTriggerAtMs());

        service.destroy();
        // Request code 2: its own alarm beside the removal's.
        assertEquals(2, shadowOf(alarms.getNextScheduledAlarm().operation).getRequestCode());
        // Destruction also records ended_with_active_orders as 1 in the heartbeat.
        assertEquals(1L, Device.read("drivers_heartbeat/" + Device.UID + "/ended_with_active_orders"));
    }

    @Test
    public void withoutFineLocationAnActiveOrderStopsTheServiceWithNoRestart() {
        Device.driverReady();
        // With fine location denied, the service stops itself even with an active order, and
        // destroy then arms no restart.
        shadowOf(Device.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Device.activeOrder("o1");
        ServiceController<TrackingService> service = startTracking();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        service.destroy();
        assertNull(shadowOf((AlarmManager) Device.app().getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm());
    }
}
