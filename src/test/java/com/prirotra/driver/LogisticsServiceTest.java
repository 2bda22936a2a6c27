/*
 * Checks the charges LogisticsService applies on a location fix to this driver's invoices under
 * Travelers, with money kept as decimal strings. A driver still far from the pickup about four
 * hours after the invoice pays 0.75, and the merchant gains 0.60. Near the pickup the first 15
 * minutes of waiting are free; after that the merchant pays 0.75 per minute and the driver gains
 * 0.60, with each minute logged once under PenaltyLog. From 12 hours on, the driver pays even when
 * near. Arrival times and the count of minutes charged persist in the prirotra_v13 preferences as
 * arr_<key> and pen_<key>.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

@RunWith(DeviceRunner.class)
public class LogisticsServiceTest {

    // The driver's fix; pickups about 277 m (near) and 333 m (far) north of it.
    private static final double LAT = 31.95, LNG = 35.93;
    /**
     * Only the q= parameter is read as lat,lng; 0.0025 degrees of latitude is about 277 m and
     * 0.003 about 333 m, so the near/far line lies between them.
     */
    private static final String NEAR = "https://www.google.com/maps?q=31.9525,35.93";
    private static final String FAR = "https://www.google.com/maps?q=31.953,35.93";
    /**
     * The driver's balance is a decimal string, so each test sets a starting value.
     */
    private static final String WALLET = "Driver/" + Device.UID + "/wallet_online_balance";

    private SharedPreferences sp;

    @Before
    public void setUp() throws Exception {
        // lastLocation is a static field that outlives a test; it is cleared by reflection so no
        // earlier test's fix carries over.
        Field last = LogisticsService.class.getDeclaredField("lastLocation");
        last.setAccessible(true);
        last.set(null, null);
        Device.driverReady();
        // Holds the service's arrival and penalty records, read back by the assertions.
        sp = Device.app().getSharedPreferences("prirotra_v13", Context.MODE_PRIVATE);
    }

    @Test
    public void driverLateForPickupPaysMerchant() {
        Device.set(WALLET, "10.00");
        Device.set("activity/m1/Cash", "50.00");
        Device.set("Travelers/inv1", invoice(4 * 60 + 5, FAR, "companyUID", "m1"));

        startAndFix();

        // 4h05 late and far: driver 10.00 - 0.75 = 9.25, merchant 50.00 + 0.60 = 50.60.
        assertEquals("9.25", Device.read(WALLET));
        assertEquals("50.60", Device.read("activity/m1/Cash"));

        // The next fix takes nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A fix about 11 m further north is still far from the pickup, and the late charge is not
        // taken again.
        Device.fix(LAT + 0.0001, LNG, 5f);
        assertEquals("9.25", Device.read(WALLET));
        assertEquals("50.60", Device.read("activity/m1/Cash"));
    }

    @Test
    public void waitingAtPickupIsFreeFor15MinutesThenMerchantPaysEachMinute() {
        Device.set(WALLET, "10.00");
        Device.set("activity/m1/Cash", "20.00");
        Map<String, Object> travelers = new HashMap<>();
        for (String key : new String[]{"fresh", "onTime", "late", "halfCharged", "charged"}) {
            travelers.put(key, invoice(60, NEAR, "companyUID", "m1"));
        }
        Device.set("Travelers", travelers);
        // onTime has waited exactly the free 15 minutes; late and halfCharged have waited 17, with
        // 0 and 1 minutes already charged; charged has waited 17 with both minutes paid.
        arrived("onTime", 15, 0);
        arrived("late", 17, 0);
        arrived("halfCharged", 17, 1);
        arrived("charged", 17, 2);

        long before = System.currentTimeMillis();
        startAndFix();

        // Two minutes past the free 15: "late" pays both, "halfCharged" the one not yet paid.
        assertEquals("17.75", Device.read("activity/m1/Cash"));
        // Three new minutes in all: merchant 20.00 - 3 × 0.75 = 17.75, driver 10.00 + 3 × 0.60 =
        // 11.80.
        assertEquals("11.80", Device.read(WALLET));
        Map<String, Object> log = Device.node("PenaltyLog/late");
        // Each charged minute is its own PenaltyLog entry, tagged with its invoice key.
        assertEquals(2, log.size());
        for (Object entry : log.values()) assertEquals("late", ((Map<?, ?>) entry).get("invoiceKey"));
        // The stored count rises to 2, matching the minutes now paid.
        assertEquals(2, sp.getInt("pen_late", 0));
        assertEquals(1, Device.node("PenaltyLog/halfCharged").size());
        assertNull(Device.read("PenaltyLog/onTime"));
        assertNull(Device.read("PenaltyLog/charged"));
        // First time near: the arrival is stored, nothing is charged.
        assertTrue(sp.getLong("arr_fresh", 0) >= before);
        // fresh is near but had no stored arrival, so its arrival is stamped at this fix and
        // nothing is logged.
        assertNull(Device.read("PenaltyLog/fresh"));
    }

    @Test
    public void after12HoursDriverPaysEvenAtPickup() {
        Device.set(WALLET, "10.00");
        Device.set("activity/m1/Cash", "20.00");
        Map<String, Object> travelers = new HashMap<>();
        // 12h05 and 11h55 old, both near the pickup, with old having waited 20 minutes.
        travelers.put("old", invoice(12 * 60 + 5, NEAR, "companyUID", "m1"));
        travelers.put("recent", invoice(11 * 60 + 55, NEAR, "companyUID", "m1"));
        Device.set("Travelers", travelers);
        arrived("old", 20, 0);

        startAndFix();

        // "old" is charged to the driver, not as waiting penalties; "recent" just arrives.
        assertEquals("9.25", Device.read(WALLET));
        // The 12-hour charge moves the same amounts as the late charge: driver -0.75, merchant
        // +0.60.
        assertEquals("20.60", Device.read("activity/m1/Cash"));
        assertNull(Device.read("PenaltyLog"));
        // Once old is charged, its arrival and penalty count are removed, while recent gets a
        // fresh arrival.
        assertFalse(sp.contains("arr_old"));
        assertFalse(sp.contains("pen_old"));
        assertTrue(sp.contains("arr_recent"));
    }

    @Test
    public void otherDriversInvoicesBadPickupsAndFarButNotLateCauseNothing() {
        Device.set(WALLET, "10.00");
        Device.set("activity/m1/Cash", "20.00");
        Map<String, Object> travelers = new HashMap<>();
        // Each invoice hits one refusal: another driver's uidDriver, a link without q=, a latitude
        // above 90, an age of 3h55, and a driver who waited 30 minutes but is now far.
        travelers.put("other", invoice(300, FAR, "companyUID", "m1", "uidDriver", "driver-2"));
        travelers.put("noQ", invoice(300, "https://www.google.com/maps?ll=31.953,35.93",
                "companyUID", "m1"));
        travelers.put("badLat", invoice(300, "https://www.google.com/maps?q=91.0,35.93",
                "companyUID", "m1"));
        travelers.put("early", invoice(3 * 60 + 55, FAR, "companyUID", "m1"));
        travelers.put("leftPickup", invoice(300, FAR, "companyUID", "m1"));
        Device.set("Travelers", travelers);
        arrived("leftPickup", 30, 0);

        startAndFix();

        assertEquals("10.00", Device.read(WALLET));
        assertEquals("20.00", Device.read("activity/m1/Cash"));
        // The only preference keys are the two set for leftPickup, so no invoice stored a new
        // arrival.
        assertEquals(new HashSet<>(Arrays.asList("arr_leftPickup", "pen_leftPickup")),
                sp.getAll().keySet());
    }

    @Test
    public void moneyGoesToTheRightMerchantFieldAndIsRounded() {
        // "O" is no number: -1.65 = 0 - 3 × 0.75 + 0.60 shows an unreadable balance counts as
        // zero.
        Device.set(WALLET, "O");
        Device.set("activity/m1", map("Cash", "null", "wallet", "7.00", "balance", "7.00"));
        Device.set("activity/m2", map("wallet", "", "balance", "7.00"));
        Device.set("activity/m3", map("balance", "1.115"));
        Device.set("activity/m4", map("Cash", "2.00"));
        // Each invoice also names "mX" in the fields that come later in the lookup.
        Map<String, Object> travelers = new HashMap<>();
        // The merchant field lookup seen here is companyUID, then companyUid, then merchantUid,
        // then uid; the first present one wins, so mX is never written.
        travelers.put("a", invoice(300, FAR, "companyUID", "m1", "companyUid", "mX",
                "merchantUid", "mX", "uid", "mX"));
        travelers.put("b", invoice(300, FAR, "companyUid", "m2", "merchantUid", "mX", "uid", "mX"));
        travelers.put("c", invoice(60, NEAR, "merchantUid", "m3", "uid", "mX"));
        // A companyUID holding the text "null" is passed over, and uid m4 is used.
        travelers.put("d", invoice(300, FAR, "companyUID", "null", "uid", "m4"));
        Device.set("Travelers", travelers);
        arrived("c", 16, 0);

        startAndFix();

        // a, b, d late: driver -0.75 each, merchant +0.60; c one penalty: merchant -0.75, driver +0.60.
        assertEquals("-1.65", Device.read(WALLET));
        // Cash is used when present, even as the text "null", which counts as 0.00.
        assertEquals(map("Cash", "0.60", "wallet", "7.00", "balance", "7.00"),
                Device.node("activity/m1"));
        // Without Cash the amount goes to wallet, and an empty string counts as zero.
        assertEquals(map("wallet", "0.60", "balance", "7.00"), Device.node("activity/m2"));
        // Only balance exists for m3, so it takes c's penalty: 1.115 - 0.75 = 0.365.
        assertEquals(map("balance", "0.37"), Device.node("activity/m3")); // 0.365 HALF_UP
        assertEquals(map("Cash", "2.60"), Device.node("activity/m4"));
        assertNull(Device.read("activity/mX"));
    }

    private void startAndFix() {
        Device.start(LogisticsService.class, new Intent(Device.app(), LogisticsService.class));
        Device.fix(LAT, LNG, 5f);
    }

    /** An invoice of this driver dated minutesAgo, with extra fields as name/value pairs. */
    private static Map<String, Object> invoice(long minutesAgo, String pickup, String... fields) {
        Map<String, Object> inv = new HashMap<>();
        inv.put("uidDriver", Device.UID);
        inv.put("pickupLocation", pickup);
        // A 12-hour clock with AM/PM and English names, to the minute, so each invoice's age is
        // exact only to within a minute.
        inv.put("Invoice_date", new SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() - minutesAgo * 60_000)));
        // Extra fields go in last, so they can replace uidDriver, as the "other" invoice does.
        inv.putAll(map(fields));
        return inv;
    }

    private static Map<String, Object> map(String... pairs) {
        Map<String, Object> m = new HashMap<>();
        // Names and values are read two at a time; an odd count throws on the last name.
        for (int i = 0; i < pairs.length; i += 2) m.put(pairs[i], pairs[i + 1]);
        return m;
    }

    /** What the device holds after arriving at the pickup minutesAgo, with penalties charged. */
    private void arrived(String key, long minutesAgo, int penalties) {
        // arr_ holds the arrival as epoch milliseconds, and pen_ holds the minutes already
        // charged.
        sp.edit().putLong("arr_" + key, System.currentTimeMillis() - minutesAgo * 60_000)
                .putInt("pen_" + key, penalties).commit();
    }
}
