/*
 * Runs as a foreground Android service that watches the signed-in driver's invoices in Firebase
 * Realtime Database and settles waiting and lateness charges based on the driver's position. A
 * value listener on the Travelers node keeps invoicesMap filled with the invoices whose uidDriver
 * matches the driver. Every location fix or data change then sends each of those invoices through
 * processInvoice. Arrival time and the number of merchant charges already made for each invoice
 * are kept in SharedPreferences under arr_ and pen_ keys, so they persist beyond a single service
 * instance. Money moves through database transactions on merchant and driver balances, and the
 * in-memory activePenalties list stops a charge from being started twice while its callbacks are
 * pending.
 */
package com.prirotra.driver;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LogisticsService extends Service {

    private static final String TAG = "PrirotraService";
    /**
     * Minutes a driver may wait inside the pickup radius after first arrival before per-minute
     * merchant charges begin.
     */
    private static final long FREE_MINUTES                = 15;
    /**
     * Distance in meters from the parsed pickup point within which the driver counts as being at
     * the merchant.
     */
    private static final float PROXIMITY_METERS           = 300f;
    /**
     * Amount taken per charge: from the merchant's balance for waiting, and from the driver's
     * wallet for lateness.
     */
    private static final BigDecimal PENALTY_AMOUNT        = new BigDecimal("0.75");
    /**
     * Amount credited to the driver for each merchant charge, and given back to the merchant when
     * the driver is charged instead.
     */
    private static final BigDecimal DRIVER_SHARE          = new BigDecimal("0.60");
    /**
     * Hours after the invoice time by which the driver must reach the pickup point; this applies
     * only while no arrival is recorded.
     */
    private static final long MERCHANT_DEADLINE_HRS       = 4;
    /**
     * Hours after the invoice time after which the driver is charged on each check, before the
     * pickup location is even looked at.
     */
    private static final long TOTAL_DEADLINE_HRS          = 12;
    private static final long PENALTY_INTERVAL_MINS       = 1; // كل دقيقة خصم بعد 15 دقيقة

    /**
     * Stays empty until onCreate reads the signed-in user; both the invoice filter and the Driver
     * database paths depend on it.
     */
    private String currentDriverUid = "";
    private LocationManager locationManager;
    private SimpleDateFormat timeFormat;
    private DatabaseReference dbRef;

    /**
     * Maps each invoice key to its latest snapshot, and is replaced as a whole on every Travelers
     * change.
     */
    private final Map<String, DataSnapshot> invoicesMap = new HashMap<>();
    private ValueEventListener travelersListener;
    private Handler mainHandler;
    /**
     * Static, so a fix outlives a single instance and lets a freshly loaded invoice list be
     * checked before the next fix arrives.
     */
    private static Location lastLocation = null;
    // لمنع الخصم المكرر
    private final List<String> activePenalties = new ArrayList<>();

    private SharedPreferences sp;

    private final IBinder binder = new LocalBinder();
    /**
     * Lets clients in the same process bind and call the running service directly.
     */
    public class LocalBinder extends Binder {
        public LogisticsService getService() { return LogisticsService.this; }
    }

    /**
     * Receives fixes from both the GPS and network providers; each fix is stored and, when
     * invoices are loaded, triggers a full check.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            lastLocation = location;
            if (!invoicesMap.isEmpty()) checkAllInvoices(location);
        }
        @Override public void onStatusChanged(String p, int s, Bundle e) {}
        @Override public void onProviderEnabled(@NonNull String p) {}
        @Override public void onProviderDisabled(@NonNull String p) {}
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "=== Prirotra Service v13.0 START ===");
        timeFormat  = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
        mainHandler = new Handler(Looper.getMainLooper());
        sp          = getSharedPreferences("prirotra_v13", MODE_PRIVATE);
        dbRef       = FirebaseDatabase.getInstance().getReference();

        // Foreground status is set before the user check, so the notification exists even when the
        // service stops itself right after.
        startForegroundNotification();

        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            currentDriverUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            Log.d(TAG, "Driver UID: " + currentDriverUid);
            initLocationUpdates();
            startTravelersListener();
            showToast("الخدمة شغالة - v13");
        } else {
            Log.e(TAG, "لا يوجد مستخدم!");
            // With no signed-in user there is no uid to filter invoices or address wallets, so the
            // service ends instead of running idle.
            stopSelf();
        }
    }

    private void startForegroundNotification() {
        String chId = "prirotra_v13";
        // Notification channels exist only from API 26; older versions ignore the channel id given
        // to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch = new NotificationChannel(chId, "نوارة درايفر", NotificationManager.IMPORTANCE_LOW);
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (nm != null) nm.createNotificationChannel(ch);
        }
        // Notification id 101 is fixed, and the ongoing flag keeps the notification from being
        // swiped away while monitoring runs.
        startForeground(101, new NotificationCompat.Builder(this, chId)
                .setContentTitle("نوارة درايفر")
                .setContentText("مراقبة الطلبات نشطة...")
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setOngoing(true).build());
    }

    private void initLocationUpdates() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Without fine location permission no updates are requested, so checks then run only on
        // data changes, and only if lastLocation was set earlier.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "لا توجد صلاحية موقع!");
            return;
        }
        try {
            // Each enabled provider is registered separately on the same listener, GPS at 2 s or 2
            // m and network at 3 s or 3 m, so fixes from both interleave.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 2f, locationListener);
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 3f, locationListener);
        } catch (SecurityException e) { Log.e(TAG, "SecurityException: " + e.getMessage()); }
    }

    private void startTravelersListener() {
        travelersListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The map is rebuilt from the whole Travelers node on every change, so invoices
                // that are removed or reassigned drop out at once.
                invoicesMap.clear();
                int count = 0;
                for (DataSnapshot inv : snapshot.getChildren()) {
                    String key = inv.getKey();
                    // Entries without a key or a uidDriver child are skipped; uidDriver is
                    // compared as a string, so numeric and text values both match.
                    if (key == null || !inv.hasChild("uidDriver")) continue;
                    Object uid = inv.child("uidDriver").getValue();
                    if (uid != null && currentDriverUid.equals(uid.toString())) {
                        invoicesMap.put(key, inv);
                        count++;
                        Log.d(TAG, "فاتورة #" + count + ": " + key);
                    }
                }
                Log.d(TAG, "إجمالي الفواتير: " + count);
                showToast("فواتير: " + count);
                // Rechecks at once with the last known fix, so a new invoice is handled without
                // waiting for the driver to move.
                if (lastLocation != null && !invoicesMap.isEmpty()) checkAllInvoices(lastLocation);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError e) { Log.e(TAG, "Firebase Error: " + e.getMessage()); }
        };
        // The listener is kept so that onDestroy can detach it from the same path.
        dbRef.child("Travelers").addValueEventListener(travelersListener);
    }

    private void checkAllInvoices(Location driverLoc) {
        // Iterates over a copy of the entries, so the loop is unaffected if the map changes while
        // charges are being started.
        List<Map.Entry<String, DataSnapshot>> list = new ArrayList<>(invoicesMap.entrySet());
        for (Map.Entry<String, DataSnapshot> e : list) processInvoice(e.getKey(), e.getValue(), driverLoc);
    }

    /**
     * Decides per invoice which case applies, in this order: the 12-hour driver charge, then first
     * arrival, waiting charges, or the 4-hour lateness charge.
     */
    private void processInvoice(String key, DataSnapshot inv, Location driverLoc) {
        long invoiceMs  = getInvoiceTimestamp(inv);
        long now        = System.currentTimeMillis();
        // Example: an invoice 250 minutes old gives elapsedHrs 4 and logs 4 h 10 min; a date that
        // fails to parse yields now, so elapsed is 0 and no deadline applies.
        long elapsedMins = TimeUnit.MILLISECONDS.toMinutes(now - invoiceMs);
        long elapsedHrs  = elapsedMins / 60;
        String companyUid = getCompanyUid(inv);

        Log.d(TAG, "╔══════════════════════════════════════════════════╗");
        Log.d(TAG, "║ فاتورة: " + key);
        Log.d(TAG, "║ المنقضي: " + elapsedHrs + "س " + (elapsedMins % 60) + "د");
        Log.d(TAG, "╚══════════════════════════════════════════════════╝");

        // ====== 12 ساعة: خصم من السائق ======
        if (elapsedHrs >= TOTAL_DEADLINE_HRS) {
            // Returning here skips all location logic; deductFromDriver's activeKey check keeps
            // repeated fixes from charging again while this instance runs.
            Log.w(TAG, "⚠⚠⚠ 12 ساعة - خصم من السائق");
            deductFromDriver(key, companyUid, "تجاوز_12_ساعة");
            return;
        }

        String pickupUrl = getStringValue(inv, "pickupLocation");
        Location pickupLoc = parseGoogleMapsUrl(pickupUrl);
        // A missing pickupLocation comes back as the text "null", which parses to no location, so
        // such invoices get no proximity or lateness handling.
        if (pickupLoc == null) { Log.e(TAG, "لا يمكن تحليل موقع التاجر"); return; }

        float dist = driverLoc.distanceTo(pickupLoc);
        boolean nearMerchant = dist <= PROXIMITY_METERS;

        String arrivedKey  = "arr_" + key;
        String penaltyKey  = "pen_" + key;

        if (nearMerchant) {
            // The first fix inside the radius records the arrival time and resets the charge
            // count; charges never start on that same fix.
            if (!sp.contains(arrivedKey)) {
                // أول وصول
                sp.edit().putLong(arrivedKey, now).apply();
                sp.edit().putInt(penaltyKey, 0).apply();
                Log.d(TAG, "✓✓✓ وصل للتاجر!");
                showToast("✓ وصلت للتاجر! 15 دقيقة مجانية");
                return;
            }

            // Falls back to now only if the key is gone, which gives zero minutes.
            long arrivedAt    = sp.getLong(arrivedKey, now);
            int  penaltyCount = sp.getInt(penaltyKey, 0);
            long minsSinceArrival = TimeUnit.MILLISECONDS.toMinutes(now - arrivedAt);

            // Example: 18 minutes after arrival gives penaltyMins 3 and penaltiesDue 3; with
            // penaltyCount 1 this starts charges 2 and 3. At exactly 15 minutes none start, since
            // the test is strictly greater.
            if (minsSinceArrival > FREE_MINUTES) {
                long penaltyMins = minsSinceArrival - FREE_MINUTES;
                int  penaltiesDue = (int)(penaltyMins / PENALTY_INTERVAL_MINS);

                if (penaltiesDue > penaltyCount) {
                    // Each penalty counts once the merchant is charged, so a failed one is tried
                    // again on a later fix.
                    for (int i = penaltyCount + 1; i <= penaltiesDue; i++) {
                        // Each number gets its own reason text, so its activeKey differs and
                        // several charges can be in flight together.
                        doPenalty(key, companyUid, "خصم_" + i);
                    }
                }
            }

        } else {
            // Outside the radius, only drivers who never arrived are charged for lateness; once
            // arr_ is set, leaving the area costs nothing here.
            if (!sp.contains(arrivedKey) && elapsedHrs >= MERCHANT_DEADLINE_HRS) {
                Log.w(TAG, "⚠⚠⚠ 4 ساعات ولم يصل!");
                deductFromDriver(key, companyUid, "تأخر_الوصول_للتاجر");
            }
        }
    }

    /**
     * A missing child and a null value both become the literal "null", which callers such as
     * parseGoogleMapsUrl test for.
     */
    private String getStringValue(DataSnapshot inv, String field) {
        if (!inv.hasChild(field)) return "null";
        Object v = inv.child(field).getValue();
        return v != null ? v.toString() : "null";
    }

    /**
     * Charges the merchant PENALTY_AMOUNT and, only after that commits, credits the driver
     * DRIVER_SHARE. activeKey stays in activePenalties from the start until the driver credit ends
     * or an earlier step fails.
     */
    private void doPenalty(String key, String companyUid, String reason) {
        // Without a merchant uid there is no balance to charge, so nothing starts and pen_ stays
        // unchanged; the same numbers are tried again on later fixes.
        if (companyUid == null || companyUid.isEmpty() || companyUid.equals("null")) {
            Log.e(TAG, "companyUid غير صالح!"); return;
        }

        // منع الخصم المكرر
        String activeKey = key + "_" + reason;
        if (activePenalties.contains(activeKey)) {
            Log.w(TAG, "الخصم قيد التنفيذ: " + reason); return;
        }
        activePenalties.add(activeKey);

        Log.d(TAG, ">>> بدء الخصم: " + reason);

        DatabaseReference merchantRef = dbRef.child("activity").child(companyUid);

        merchantRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (!snapshot.exists()) {
                    Log.e(TAG, "التاجر غير موجود!");
                    activePenalties.remove(activeKey);
                    return;
                }

                // The balance field is the first existing child among Cash, wallet and balance; a
                // merchant with none of them gets a new Cash field.
                String cashField = snapshot.hasChild("Cash") ? "Cash"
                        : snapshot.hasChild("wallet") ? "wallet"
                        : snapshot.hasChild("balance") ? "balance" : "Cash";

                merchantRef.child(cashField).runTransaction(new Transaction.Handler() {
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData md) {
                        // The transaction may run more than once, first on a cached or null value;
                        // parseValue turns null into zero, and the handler is rerun against the
                        // server value.
                        BigDecimal bal = parseValue(md.getValue());
                        BigDecimal newVal = bal.subtract(PENALTY_AMOUNT);
                        // Stored as a two-decimal string; for example 10 becomes "9.25", and 0.50
                        // becomes "-0.25".
                        md.setValue(formatMoney(newVal));
                        return Transaction.success(md);
                    }
                    @Override
                    public void onComplete(DatabaseError err, boolean committed, DataSnapshot snap) {
                        if (committed && err == null) {
                            Log.d(TAG, ">>> ✓ تم خصم من التاجر");
                            // The stored count goes up by one on each committed charge, and later
                            // fixes compare penaltiesDue against this count.
                            sp.edit().putInt("pen_" + key, sp.getInt("pen_" + key, 0) + 1).apply();
                            // activeKey is passed on so that it is released only after the driver
                            // side ends.
                            addToDriver(key, companyUid, reason, activeKey);
                        } else {
                            Log.e(TAG, ">>> فشل خصم التاجر");
                            activePenalties.remove(activeKey);
                        }
                    }
                });
            }
            @Override
            public void onCancelled(@NonNull DatabaseError e) {
                Log.e(TAG, "فشل قراءة: " + e.getMessage());
                activePenalties.remove(activeKey);
            }
        });
    }

    /**
     * Credits DRIVER_SHARE to the driver's wallet_online_balance and writes a PenaltyLog entry
     * only when that commits; activeKey is freed in either outcome.
     */
    private void addToDriver(String key, String companyUid, String reason, String activeKey) {
        DatabaseReference driverRef = dbRef.child("Driver")
                .child(currentDriverUid).child("wallet_online_balance");

        driverRef.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData md) {
                BigDecimal bal = parseValue(md.getValue());
                BigDecimal newVal = bal.add(DRIVER_SHARE);
                md.setValue(formatMoney(newVal));
                return Transaction.success(md);
            }
            @Override
            public void onComplete(DatabaseError err, boolean committed, DataSnapshot snap) {
                activePenalties.remove(activeKey);
                if (committed && err == null) {
                    Log.d(TAG, ">>> ✓ تم إضافة للسائق");
                    saveLog(key, companyUid, reason);
                } else {
                    Log.e(TAG, ">>> فشل إضافة للسائق");
                }
            }
        });
    }

    /**
     * Charges the driver's wallet PENALTY_AMOUNT for lateness, then gives DRIVER_SHARE back to the
     * merchant and clears the invoice's arr_ and pen_ entries.
     */
    private void deductFromDriver(String key, String companyUid, String reason) {
        // The _driver_ form keeps this key apart from merchant charge keys for the same invoice.
        String activeKey = key + "_driver_" + reason;
        if (activePenalties.contains(activeKey)) return;
        activePenalties.add(activeKey);

        Log.w(TAG, ">>> خصم من السائق: " + reason);

        DatabaseReference driverRef = dbRef.child("Driver")
                .child(currentDriverUid).child("wallet_online_balance");

        driverRef.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData md) {
                BigDecimal bal = parseValue(md.getValue());
                BigDecimal newVal = bal.subtract(PENALTY_AMOUNT);
                md.setValue(formatMoney(newVal));
                return Transaction.success(md);
            }
            @Override
            public void onComplete(DatabaseError err, boolean committed, DataSnapshot snap) {
                // On success activeKey is kept, so later checks of this invoice with the same
                // reason return early while the service runs; only a failure releases it for a
                // retry.
                if (committed && err == null) {
                    if (companyUid != null && !companyUid.isEmpty()) {
                        returnToMerchant(key, companyUid);
                    }
                    // Removing arr_ means a later fix near the merchant records a fresh arrival.
                    sp.edit().remove("arr_" + key).remove("pen_" + key).apply();
                    Log.d(TAG, "✓ خصم من السائق: " + reason);
                    showToast("خصم 0.75 من محفظتك - " + reason);
                } else {
                    activePenalties.remove(activeKey);
                }
            }
        });
    }

    /**
     * Reads the merchant record only to pick the balance field in the same order as doPenalty,
     * then adds DRIVER_SHARE there.
     */
    private void returnToMerchant(String key, String companyUid) {
        DatabaseReference merchantRef = dbRef.child("activity").child(companyUid);
        merchantRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String cashField = snapshot.hasChild("Cash") ? "Cash"
                        : snapshot.hasChild("wallet") ? "wallet"
                        : snapshot.hasChild("balance") ? "balance" : "Cash";
                merchantRef.child(cashField).runTransaction(new Transaction.Handler() {
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData md) {
                        BigDecimal bal = parseValue(md.getValue());
                        BigDecimal newVal = bal.add(DRIVER_SHARE);
                        md.setValue(formatMoney(newVal));
                        return Transaction.success(md);
                    }
                    @Override
                    public void onComplete(DatabaseError err, boolean committed, DataSnapshot snap) {
                        // Only success is logged; the driver charge has already committed whatever
                        // happens here.
                        if (committed) Log.d(TAG, "✓ إرجاع 0.60 للتاجر");
                    }
                });
            }
            @Override public void onCancelled(@NonNull DatabaseError e) {
                Log.e(TAG, "فشل قراءة: " + e.getMessage());
            }
        });
    }

    /**
     * Pushes an entry under PenaltyLog/<invoice key> with a unique child id, so several charges on
     * one invoice sit side by side; the server fills in ServerValue.TIMESTAMP.
     */
    private void saveLog(String key, String companyUid, String reason) {
        Map<String, Object> log = new HashMap<>();
        log.put("invoiceKey", key);
        log.put("type", "penalty");
        log.put("reason", reason);
        log.put("merchantDeduct", PENALTY_AMOUNT.toPlainString());
        log.put("driverAdd", DRIVER_SHARE.toPlainString());
        log.put("timestamp", ServerValue.TIMESTAMP);
        dbRef.child("PenaltyLog").child(key).push().setValue(log);
        showToast("✓ " + reason + " | تاجر: -0.75 | سائق: +0.60");
    }

    /**
     * Turns any stored balance into a BigDecimal; null, blank, "null", "O" and unparsable text all
     * count as zero, so " 12.5 " gives 12.5 and "abc" gives 0.
     */
    private BigDecimal parseValue(Object val) {
        if (val == null) return BigDecimal.ZERO;
        String s = val.toString().trim();
        if (s.isEmpty() || s.equalsIgnoreCase("null") || s.equalsIgnoreCase("O")) {
            return BigDecimal.ZERO;
        }
        try { return new BigDecimal(s); }
        catch (Exception e) { return BigDecimal.ZERO; }
    }

    /**
     * Rounds HALF_UP to two places, so 9.245 becomes "9.25"; toPlainString avoids exponent
     * notation.
     */
    private String formatMoney(BigDecimal val) {
        return val.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Reads coordinates from the q= value, so "?q=10.5,20.25&z=3" gives latitude 10.5 and
     * longitude 20.25. Text without q=, with fewer than two parts, out of range or not numeric
     * yields null.
     */
    private Location parseGoogleMapsUrl(String url) {
        if (url == null || url.isEmpty() || url.equals("null")) return null;
        try {
            int qi = url.indexOf("q=");
            if (qi >= 0) {
                String coords = url.substring(qi + 2).split("&")[0].trim();
                String[] p = coords.split(",");
                if (p.length >= 2) {
                    double lat = Double.parseDouble(p[0].trim());
                    double lng = Double.parseDouble(p[1].trim());
                    if (lat < -90 || lat > 90 || lng < -180 || lng > 180) return null;
                    Location l = new Location("maps");
                    l.setLatitude(lat); l.setLongitude(lng);
                    return l;
                }
            }
        } catch (Exception e) { Log.e(TAG, "فشل parse: " + url); }
        return null;
    }

    /**
     * Tries companyUID, companyUid, merchantUid and uid in that order and returns the first
     * non-blank value other than "null", or null if none fits.
     */
    private String getCompanyUid(DataSnapshot inv) {
        for (String field : new String[]{"companyUID", "companyUid", "merchantUid", "uid"}) {
            if (inv.hasChild(field)) {
                Object v = inv.child(field).getValue();
                if (v != null) {
                    String s = v.toString().trim();
                    if (!s.isEmpty() && !s.equals("null")) return s;
                }
            }
        }
        return null;
    }

    /**
     * Invoice_date is read as 12-hour time with AM/PM in the device's default time zone; a missing
     * or unparsable date yields the current time.
     */
    private long getInvoiceTimestamp(DataSnapshot inv) {
        if (inv.hasChild("Invoice_date")) {
            try {
                // A new formatter is made on each call because SimpleDateFormat keeps parsing
                // state.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.ENGLISH);
                Date d = sdf.parse(inv.child("Invoice_date").getValue().toString());
                if (d != null) return d.getTime();
            } catch (Exception e) { Log.e(TAG, "فشل parse التاريخ: " + e.getMessage()); }
        }
        return System.currentTimeMillis();
    }

    private void showToast(String msg) {
        // Posted to the main looper so that callers on any thread can show a toast.
        mainHandler.post(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which runs onCreate
     * again and registers everything anew.
     */
    @Override public int onStartCommand(Intent i, int f, int id) { return START_STICKY; }
    @Override public IBinder onBind(Intent i) { return binder; }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationManager is null when onCreate found no user, hence the check; both providers
        // share one listener, so a single call removes them both.
        if (locationManager != null) locationManager.removeUpdates(locationListener);
        if (travelersListener != null) dbRef.child("Travelers").removeEventListener(travelersListener);
        Log.d(TAG, "=== Service STOPPED ===");
    }
}
