package com.prirotra.driver;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Location-tracking foreground service. Location is pushed only while at
 * least one order in Delivery_Location is owned by this uid + android_id,
 * has activation == "true" and a status other than "تم التوصيل".
 *
 * Lifecycle:
 *   1. Show a persistent foreground notification on channel "TrackingChannel".
 *   2. Listen to Delivery_Location/ and collect every matching order.
 *   3. When at least one order matches, start location updates and push
 *      coordinates to Led/<uid>, drivers_logs/<uid> and each owned order.
 *   4. When no order matches (and Firebase is online, past the initial
 *      grace window or after an active order was seen), stop the service.
 */
public class TrackingService extends Service {

    /**
     * All notifications from this service share this id, so each post replaces the previous one.
     */
    private static final String CHANNEL_ID  = "TrackingChannel";
    private static final int    NOTIF_ID    = 1;

    /** Location update cadence. */
    private static final long LOC_INTERVAL_MS = 5_000L;
    private static final long LOC_FASTEST_MS  = 2_000L;
    /**
     * Zero displacement means fixes keep arriving on the 5 s cadence even while the driver stands
     * still.
     */
    private static final float LOC_MIN_DISPLACEMENT_M = 0f;

    private String currentUid;
    private String androidId;
    private DatabaseReference rootRef;          // Delivery_Location
    private DatabaseReference logRef;           // drivers_logs/<uid>
    private DatabaseReference ledRef;           // Led/<uid>
    private DatabaseReference heartbeatRef;     // drivers_heartbeat/<uid>

    private FusedLocationProviderClient fused;
    private LocationCallback locationCallback;
    private ValueEventListener activationMonitor;
    // Most recent fix delivered by the location callback.
    private Location lastKnownLocation;

    // ─── PERIODIC HEARTBEAT ───
    // Published every 60 seconds while location tracking runs, with the
    // alive state, GPS state, last fix and cell tower info.
    private static final long HEARTBEAT_INTERVAL_MS = 60_000L;
    private Handler  heartbeatHandler;
    private Runnable heartbeatTask;

    // ─── CONNECTIVITY ───
    // Mirrors ".info/connected". While offline the service never
    // self-stops on an empty snapshot.
    private DatabaseReference connectionRef;
    private ValueEventListener connectionListener;
    /**
     * Starts true until the first ".info/connected" value arrives.
     */
    private boolean firebaseOnline = true;

    // ─── PERSISTENT NOTIFICATION STATE ───
    // Tracks how many active orders the driver currently has, so the
    // notification text updates live when orders are added/removed.
    // -1 sentinel = "not yet synced from Firebase".
    private int activeOrdersCount = -1;
    // Set once location updates have been requested.
    private boolean locationStarted = false;
    // Set once this session has seen at least one active order. Until then
    // an empty snapshot only stops the service after the grace window.
    private boolean hasEverSeenActiveOrder = false;
    private long serviceStartTimeMs = 0L;
    // How long after start an empty snapshot is not trusted to stop the service.
    private static final long INITIAL_GRACE_MS = 60_000L;   // 1 minute

    // ─── NOTIFICATION WATCHDOG / REVIVAL ───
    // The foreground notification is re-posted every 3 seconds while
    // orders are active; revival alarms fire 500 ms after the task is
    // removed or the service is destroyed while tracking active orders.
    private static final long NOTIF_WATCHDOG_MS = 3_000L;
    private static final long REVIVAL_ALARM_DELAY_MS = 500L;
    // PendingIntent for the broadcast-based location subscription.
    private PendingIntent locationBroadcastPi;

    // ─── TARGETED LOCATION PUSH ───
    // The Delivery_Location/<key> entries currently owned and active.
    // Refreshed by the activation monitor and read when publishing
    // locations and GPS events; access is synchronized on the set.
    private final java.util.Set<String> ownedActiveKeys =
            java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    // ─── GPS MASTER-SWITCH TAMPER DETECTION ───
    // Live mirror of the GPS state, updated by the PROVIDERS_CHANGED
    // receiver, each activation snapshot and each heartbeat. Published in
    // the heartbeat; off/restored events are only written while orders
    // are active.
    private boolean gpsOff = false;
    /**
     * Reset only when the matching "gps_restored" event is written.
     */
    private boolean gpsTamperLogged = false;     // true only when a "gps_off" event was written for active orders
    private long gpsOffSinceMs = 0L;
    private BroadcastReceiver gpsStateReceiver;
    private LocationManager locationManager;
    private DatabaseReference gpsTamperRef;      // gps_tamper/<uid>

    /**
     * Public so other components read and write the same preferences.
     */
    public static final String PREFS = "tracking_prefs";
    public static final String PREF_CONSENT = "tracking_consent";
    /** Set to TRUE when the driver stops tracking through ACTION_STOP; while
     *  set, onCreate stops the service right away. */
    public static final String PREF_PAUSED = "tracking_paused";

    /** Action of the notification's end-tracking button. Routed through
     *  onStartCommand so tracking cannot be stopped while an order is
     *  still active. */
    public static final String ACTION_STOP = "com.prirotra.driver.action.TRACKING_STOP";

    /**
     * Binding is not supported; the service is only started.
     */
    @Override public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intercept the user's stop tap so we can show the warning toast
        // when there's still an active delivery.
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            // activeOrdersCount holds the latest snapshot count. The stop button is only built
            // when it is 0, but an intent with this action is checked again here.
            if (activeOrdersCount > 0) {
                // Show the toast on the main looper.
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(getApplicationContext(),
                                "مش هتقدر توقف التتبّع وفي طلب جاري — لازم تخلّص التوصيل الأول",
                                Toast.LENGTH_LONG).show());
                // Do NOT stop the service or set paused flag.
                return START_STICKY;
            }
            // No active orders → allow shutdown.
            SharedPreferences sp = getSharedPreferences(PREFS, MODE_PRIVATE);
            // Persisted before stopSelf, so any later restart (alarm, worker or job) stops at the
            // gate in onCreate.
            sp.edit().putBoolean(PREF_PAUSED, true).apply();
            stopSelf();
            // NOT_STICKY so the system does not recreate a service the driver stopped on purpose.
            return START_NOT_STICKY;
        }
        // START_STICKY asks the system to recreate the service after it is killed. Each recreation
        // goes through the onCreate gates again.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();

        // Honor both the consent gate and the explicit-pause flag, so a
        // revived service stays stopped after a deliberate stop.
        SharedPreferences sp = getSharedPreferences(PREFS, MODE_PRIVATE);
        // startForeground must run even on a refused start: a service started with
        // startForegroundService that never calls it is ended by the system with an error.
        if (!sp.getBoolean(PREF_CONSENT, false) || sp.getBoolean(PREF_PAUSED, false)) {
            startForegroundQuietly("التتبّع موقوف", "فعّله من شاشة الطلب لما تبدأ شيفت");
            stopSelf();
            return;
        }

        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startForegroundQuietly("لم يتم تسجيل دخول السائق", "افتح التطبيق وسجل الدخول");
            stopSelf();
            return;
        }

        // Set only after the consent and login gates pass. It anchors INITIAL_GRACE_MS.
        serviceStartTimeMs = System.currentTimeMillis();

        // Show the persistent foreground notification IMMEDIATELY — Android
        // requires startForeground() shortly after startForegroundService,
        // so we do this BEFORE any Firebase work.
        // We start with activeOrdersCount=0; the live snapshot listener will
        // update it to the real count as soon as Firebase responds.
        startForegroundWithStatus(0);

        // Non-null here; the gate above returned otherwise.
        currentUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Orders must match this value in device_id as well as the uid, so the same account on
        // another device does not track them.
        androidId  = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        rootRef    = FirebaseDatabase.getInstance().getReference("Delivery_Location");
        logRef     = FirebaseDatabase.getInstance().getReference("drivers_logs").child(currentUid);
        ledRef     = FirebaseDatabase.getInstance().getReference("Led").child(currentUid);
        heartbeatRef = FirebaseDatabase.getInstance().getReference("drivers_heartbeat").child(currentUid);
        gpsTamperRef = FirebaseDatabase.getInstance().getReference("gps_tamper").child(currentUid);

        fused  = LocationServices.getFusedLocationProviderClient(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Attached before the activation monitor so its state is tracked from the first snapshot
        // onward. firebaseOnline stays true until the first report.
        _attachConnectionListener();
        monitorFirebaseInvoices();
        // GPS tamper detection starts BEFORE location updates so a
        // "gps_off" event can be recorded even without a first fix.
        registerGpsStateReceiver();
        // At this point activeOrdersCount is 0, so this only records gpsOff and gpsOffSinceMs. The
        // "gps_off" event is written on the first snapshot with an active order.
        evaluateGpsState();              // honour the CURRENT state immediately
        // Additional revival layers.
        TrackingKeepAliveWorker.schedule(getApplicationContext());
        // Scheduling failures are swallowed so onCreate still finishes.
        try { TrackingJobService.schedule(getApplicationContext()); }
        catch (Exception ignored) {}
    }

    // ──────────────────────────────────────────────────────────────────
    // PERSISTENT NOTIFICATION — ongoing foreground-service notification
    // showing how many active deliveries are tracked, with a tap target
    // that opens HomeActivity.
    // ──────────────────────────────────────────────────────────────────
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch = new NotificationChannel(
                    CHANNEL_ID, "تتبّع نوارة", NotificationManager.IMPORTANCE_DEFAULT);
            ch.setDescription("إشعار التتبّع الجغرافي أثناء وجود طلب نشط");
            ch.setShowBadge(false);
            // Sound, vibration and lights are disabled on this channel.
            ch.setSound(null, null);
            ch.enableVibration(false);
            ch.enableLights(false);
            ch.setBypassDnd(true);
            NotificationManager mgr = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
            if (mgr != null) mgr.createNotificationChannel(ch);
        }
    }

    private Notification buildNotification(int activeOrders) {
        // Visible entry point — title + live status text.
        String title = "تتبّع نوارة نشط";
        String text;
        if (activeOrders > 0) {
            text = "عندك " + activeOrders + " طلب جاري — يُرسَل موقعك وإشارة الشبكة للتاجر";
        } else {
            text = "بدون طلبات نشطة الآن";
        }

        int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists from API 23 on, and is only added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            piFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        Intent open = new Intent(this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent openPi = PendingIntent.getActivity(this, 1, open, piFlags);

        NotificationCompat.Builder b = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOngoing(true)              // cannot be swipe-dismissed
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                // Tapping the notification opens HomeActivity.
                .setContentIntent(openPi)
                .setShowWhen(false);

        // ONLY show the "End Tracking" button when the driver has NO active
        // deliveries; with active orders tracking ends once every order is
        // delivered.
        if (activeOrders <= 0) {
            // Routed back through onStartCommand so the stop is gated.
            Intent stopIntent = new Intent(this, TrackingService.class).setAction(ACTION_STOP);
            // Request code 0 for the stop action; the restart PendingIntents use 1 and 2.
            PendingIntent stopPi = PendingIntent.getService(this, 0, stopIntent, piFlags);
            b.addAction(android.R.drawable.ic_menu_close_clear_cancel, "إنهاء التتبع", stopPi);
        }

        return b.build();
    }

    private void startForegroundWithStatus(int activeOrders) {
        // Stored here, so updateNotification compares against it. After onCreate sets 0, a first
        // empty snapshot posts nothing new.
        activeOrdersCount = activeOrders;
        Notification n = buildNotification(activeOrders);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIF_ID, n,
                        android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(NOTIF_ID, n);
            }
        } catch (Exception e) {
            // Retried without a service type when the typed call throws. If that fails too, the
            // error is ignored.
            try { startForeground(NOTIF_ID, n); } catch (Exception ignored) {}
        }
    }

    /** Updates the persistent notification to reflect the latest
     *  active-order count; does nothing when the count is unchanged. */
    private void updateNotification(int activeOrders) {
        // The -1 sentinel never equals a real count, so the first synced count always posts.
        if (activeOrdersCount == activeOrders) return;   // no change → skip churn
        activeOrdersCount = activeOrders;
        NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (mgr != null) {
            mgr.notify(NOTIF_ID, buildNotification(activeOrders));
        }
    }

    private void startForegroundQuietly(String title, String text) {
        Notification n = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setPriority(NotificationCompat.PRIORITY_MIN)   // distinctly non-intrusive
                .build();
        try { startForeground(NOTIF_ID, n); } catch (Exception ignored) {}
    }

    // ──────────────────────────────────────────────────────────────────
    // FIREBASE MONITORING — am I supposed to be tracking right now?
    //
    // Watches Delivery_Location and collects every order owned by this
    // driver and device that is activated and not yet delivered.
    // ──────────────────────────────────────────────────────────────────
    private void monitorFirebaseInvoices() {
        activationMonitor = new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) {
                int active = 0;
                // Build the new owned-key set, then swap it in.
                java.util.Set<String> nextOwned = new java.util.HashSet<>();
                if (snapshot.exists()) {
                    for (DataSnapshot child : snapshot.getChildren()) {
                        if (isOwnedActiveOrder(child)) {
                            active++;
                            nextOwned.add(child.getKey());
                            // Stamp the order once with the time this
                            // service first saw it active.
                            if (!child.hasChild("activation_timestamp")) {
                                // This write lands under the listened Delivery_Location node, so
                                // it fires onDataChange once more. That pass sees the child
                                // present and writes nothing, so the stamp never loops.
                                child.getRef().child("activation_timestamp")
                                    .setValue(System.currentTimeMillis());
                            }
                        }
                    }
                }
                // Replace the owned-key set under its mutex.
                synchronized (ownedActiveKeys) {
                    // Clear and refill under the same lock that publishLocation and the GPS
                    // writers hold. They never see a half-built set.
                    ownedActiveKeys.clear();
                    ownedActiveKeys.addAll(nextOwned);
                }
                // Live notification refresh — no-op unless the count changed.
                updateNotification(active);

                // Re-evaluate the GPS state now that the active count may
                // have changed.
                evaluateGpsState();

                // Decide whether we should be running at all:
                //   A. > 0 active orders → start location updates.
                //   B. == 0 active while offline → keep running.
                //   C. == 0 active, online → stop only if an active order
                //      was seen before or the initial grace window elapsed.
                if (active > 0) {
                    hasEverSeenActiveOrder = true;
                    // locationStarted is never reset, so updates are requested once per service
                    // instance, however many snapshots arrive.
                    if (!locationStarted) startLocationUpdates();
                } else {
                    // The grace window is only checked when a snapshot arrives; no timer re-checks
                    // it. Example: start at t=0, an empty snapshot at t=20 s waits, and the next
                    // empty snapshot at t=75 s stops the service.
                    boolean inGrace =
                        (System.currentTimeMillis() - serviceStartTimeMs) < INITIAL_GRACE_MS;
                    // firebaseOnline starts true, so an empty snapshot that arrives before
                    // ".info/connected" reports counts as online. Only the grace window keeps it
                    // from stopping the service.
                    if (!firebaseOnline) {
                        // Offline — never self-stop, regardless of cache.
                    } else if (hasEverSeenActiveOrder || !inGrace) {
                        // activeOrdersCount is 0 here, so onDestroy schedules no restart alarm.
                        stopSelf();
                    }
                    // Otherwise still within the fresh-start grace window — wait.
                }
            }
            @Override public void onCancelled(DatabaseError error) {}
        };
        rootRef.addValueEventListener(activationMonitor);
    }

    /** Returns true if the snapshot node is a delivery row currently
     *  owned by us AND in an active state. */
    private boolean isOwnedActiveOrder(DataSnapshot child) {
        // String.valueOf turns a missing child into the text "null", so absent fields fail the
        // comparisons instead of throwing. A boolean true and the string "true" both pass the
        // activation check.
        String dbUid      = String.valueOf(child.child("uid").getValue());
        String dbDeviceId = String.valueOf(child.child("device_id").getValue());
        String activation = String.valueOf(child.child("activation").getValue());
        String status     = String.valueOf(child.child("status").getValue());
        return currentUid.equals(dbUid)
            && androidId.equals(dbDeviceId)
            && "true".equals(activation)
            && !"تم التوصيل".equals(status);
    }

    private void startLocationUpdates() {
        boolean hasFine =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
        // Without fine location no updates are requested and the service ends.
        if (!hasFine) {
            stopSelf();
            return;
        }

        // High-accuracy request; API 31+ uses the builder, older versions
        // the legacy fluent API.
        LocationRequest req;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            req = new LocationRequest.Builder(
                    Priority.PRIORITY_HIGH_ACCURACY, LOC_INTERVAL_MS)
                    .setMinUpdateIntervalMillis(LOC_FASTEST_MS)
                    .setMinUpdateDistanceMeters(LOC_MIN_DISPLACEMENT_M)
                    .build();
        } else {
            req = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(LOC_INTERVAL_MS)
                    .setFastestInterval(LOC_FASTEST_MS)
                    .setSmallestDisplacement(LOC_MIN_DISPLACEMENT_M);
        }

        locationCallback = new LocationCallback() {
            @Override public void onLocationResult(LocationResult result) {
                Location loc = result.getLastLocation();
                if (loc != null) {
                    lastKnownLocation = loc;
                    publishLocation(loc);
                }
            }
        };

        try {
            // The callback runs on the main looper, the same thread as the heartbeat and watchdog
            // handlers.
            fused.requestLocationUpdates(req, locationCallback, Looper.getMainLooper());
            // A second subscription delivered as a broadcast to
            // LocationUpdateReceiver.
            try {
                Intent bi = new Intent(this, LocationUpdateReceiver.class);
                bi.setAction(LocationUpdateReceiver.ACTION);
                // The broadcast PendingIntent is mutable because fused location adds the fix to
                // the intent as extras.
                int piFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
                locationBroadcastPi = PendingIntent.getBroadcast(
                        this, 5 /* request code */, bi, piFlags);
                fused.requestLocationUpdates(req, locationBroadcastPi);
            } catch (Exception ignored) {
                // The main-looper callback subscription above still runs.
            }
            // Set even when the broadcast subscription failed, because the callback subscription
            // is running.
            locationStarted = true;
            startHeartbeat();                 // heartbeat runs alongside GPS
            startNotificationWatchdog();      // keeps FGS notification fresh
        } catch (SecurityException e) {
            // locationStarted stays false, but stopSelf ends this instance anyway.
            stopSelf();
        }
    }

    // ──────────────────────────────────────────────────────────────────
    // NOTIFICATION WATCHDOG — every 3 seconds, while orders are active,
    // the foreground notification is re-posted via startForeground.
    // ──────────────────────────────────────────────────────────────────
    private void startNotificationWatchdog() {
        // Started only once.
        if (watchdogHandler != null) return;
        watchdogHandler = new Handler(Looper.getMainLooper());
        watchdogTask = new Runnable() {
            @Override public void run() {
                try {
                    // With no active orders the loop keeps running every 3 s but posts nothing.
                    if (activeOrdersCount > 0) {
                        // Re-post the notification under the same id, so it
                        // is replaced in place.
                        Notification n = buildNotification(activeOrdersCount);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            startForeground(NOTIF_ID, n,
                                    android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                        } else {
                            startForeground(NOTIF_ID, n);
                        }
                    }
                } catch (Exception ignored) {}
                // Rescheduled outside the try, so one failed post does not end the loop.
                watchdogHandler.postDelayed(this, NOTIF_WATCHDOG_MS);
            }
        };
        watchdogHandler.postDelayed(watchdogTask, NOTIF_WATCHDOG_MS);
    }

    private Handler watchdogHandler;
    private Runnable watchdogTask;

    /** Fires when the user swipes the app away from Recents.
     *
     *  If the driver still has an active order, an alarm restarts the
     *  service 500 ms later; otherwise nothing is scheduled. */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Nothing to revive if the driver has no active order.
        if (activeOrdersCount <= 0) return;
        try {
            Intent restart = new Intent(getApplicationContext(), TrackingService.class);
            int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) piFlags |= PendingIntent.FLAG_IMMUTABLE;
            // Request code 1 differs from onDestroy's 2, so the two revival alarms do not replace
            // each other.
            PendingIntent pi = PendingIntent.getService(this, 1, restart, piFlags);
            android.app.AlarmManager am = (android.app.AlarmManager)
                    getSystemService(Context.ALARM_SERVICE);
            if (am != null) {
                // elapsedRealtime keeps counting through wall-clock changes and sleep. The alarm
                // is due 500 ms from now.
                long when = android.os.SystemClock.elapsedRealtime() + REVIVAL_ALARM_DELAY_MS;
                // setAndAllowWhileIdle may fire during Doze, but not at an exact time.
                am.setAndAllowWhileIdle(
                        android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        when, pi);
            }
        } catch (Exception ignored) {
            // Never crash on revival.
        }
    }

    // ──────────────────────────────────────────────────────────────────
    // HEARTBEAT — drivers_heartbeat/<uid> is updated every 60 seconds
    // while location tracking runs.
    // ──────────────────────────────────────────────────────────────────
    private void startHeartbeat() {
        if (heartbeatHandler != null) return;
        heartbeatHandler = new Handler(Looper.getMainLooper());
        heartbeatTask = new Runnable() {
            // Runs on the main looper, first beat at once, then every 60 s until onDestroy removes
            // it.
            @Override public void run() {
                publishHeartbeat();
                heartbeatHandler.postDelayed(this, HEARTBEAT_INTERVAL_MS);
            }
        };
        // Publish the very first beat immediately.
        heartbeatHandler.post(heartbeatTask);
    }

    private void publishHeartbeat() {
        // Null when onCreate returned at a gate before the references were set.
        if (heartbeatRef == null) return;
        // Re-check the GPS state on every beat in case a
        // PROVIDERS_CHANGED broadcast was missed.
        evaluateGpsState();
        HashMap<String,Object> hb = new HashMap<>();
        // Filled in by the server on write, unlike the device-clock HH:mm:ss strings.
        hb.put("last_seen_at", ServerValue.TIMESTAMP);
        hb.put("active_orders", activeOrdersCount);
        hb.put("gps_off", gpsOff);
        hb.put("has_fix", lastKnownLocation != null);
        if (lastKnownLocation != null) {
            hb.put("lat", lastKnownLocation.getLatitude());
            hb.put("lng", lastKnownLocation.getLongitude());
            hb.put("accuracy", lastKnownLocation.getAccuracy());
        }
        // Attach the serving cell info when available.
        HashMap<String,Object> tower = collectTowerInfo();
        if (!tower.isEmpty()) hb.put("tower", tower);
        heartbeatRef.updateChildren(hb);
    }

    /** Collects MCC/MNC and, with fine-location permission, the first
     *  registered cell's type, area code, cell id and signal dBm (LTE or
     *  GSM only). Returns what was gathered, possibly an empty map. */
    private HashMap<String,Object> collectTowerInfo() {
        HashMap<String,Object> info = new HashMap<>();
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return info;
            // MCC/MNC from the network operator string.
            String op = tm.getNetworkOperator();
            // MCC is always 3 digits and MNC 2 or 3. Example: "12345" gives mcc "123" and mnc
            // "45".
            if (op != null && op.length() >= 5) {
                info.put("mcc", op.substring(0,3));
                info.put("mnc", op.substring(3));
            }
            // getAllCellInfo is only queried with fine-location permission.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) return info;
            List<CellInfo> cells = tm.getAllCellInfo();
            if (cells == null) return info;
            // Only the first registered cell is looked at. If it is neither LTE nor GSM, the map
            // holds only MCC and MNC.
            for (CellInfo c : cells) {
                if (!c.isRegistered()) continue;
                if (c instanceof android.telephony.CellInfoLte) {
                    android.telephony.CellInfoLte lte = (android.telephony.CellInfoLte) c;
                    info.put("type", "LTE");
                    info.put("tac", lte.getCellIdentity().getTac());
                    info.put("cid", lte.getCellIdentity().getCi());
                    info.put("signal_dbm", lte.getCellSignalStrength().getDbm());
                    break;                                  // one registered is enough
                }
                if (c instanceof android.telephony.CellInfoGsm) {
                    android.telephony.CellInfoGsm gsm = (android.telephony.CellInfoGsm) c;
                    info.put("type", "GSM");
                    info.put("lac", gsm.getCellIdentity().getLac());
                    info.put("cid", gsm.getCellIdentity().getCid());
                    info.put("signal_dbm", gsm.getCellSignalStrength().getDbm());
                }
                // Only the first registered cell is considered.
                break;
            }
        } catch (Exception ignored) {}
        return info;
    }

    // ──────────────────────────────────────────────────────────────────
    // FIREBASE CONNECTIVITY — ".info/connected" streams true while the SDK
    // holds a live connection. An empty activation snapshot only stops
    // the service while this flag is true.
    // ──────────────────────────────────────────────────────────────────
    private void _attachConnectionListener() {
        connectionRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        connectionListener = new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) {
                // A null value counts as offline.
                Boolean connected = snapshot.getValue(Boolean.class);
                firebaseOnline = (connected != null && connected);
            }
            @Override public void onCancelled(DatabaseError error) {}
        };
        connectionRef.addValueEventListener(connectionListener);
    }

    // ──────────────────────────────────────────────────────────────────
    // GPS MASTER-SWITCH TAMPER DETECTION
    //
    // When GPS is switched off while at least one order is active, a
    // "gps_off" event goes to gps_tamper/<uid> and gps_status=off is set
    // on Led/<uid> and every owned order. When it comes back on, a
    // "gps_restored" event with the off duration is written.
    // The state is re-read on PROVIDERS_CHANGED broadcasts, activation
    // snapshots and heartbeats.
    // ──────────────────────────────────────────────────────────────────
    private void registerGpsStateReceiver() {
        if (gpsStateReceiver != null) return;
        gpsStateReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                evaluateGpsState();
            }
        };
        try {
            IntentFilter f = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
            ContextCompat.registerReceiver(this, gpsStateReceiver, f, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception ignored) {
            // Heartbeats and activation snapshots still re-check the state.
        }
    }

    private boolean isGpsOn() {
        try {
            if (locationManager == null) {
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            }
            if (locationManager == null) return false;
            boolean providerOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Below API 28 there is no master-switch query, so only the GPS provider decides.
            boolean masterOn   = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                masterOn = locationManager.isLocationEnabled();
            }
            // GPS counts as on only when both the provider and the master switch are enabled.
            return providerOn && masterOn;
        } catch (Exception e) { return false; }
    }

    /** Re-reads the OS GPS state and fans any change out to Firebase.
     *  An "off" event is written only while there is at least one active
     *  order; the "restored" event is written only if an "off" event
     *  was logged before. */
    private void evaluateGpsState() {
        boolean on = isGpsOn();
        if (!on) {
            // The off time is captured once per off period, on first detection, even with no
            // active orders.
            if (!gpsOff) {
                gpsOff        = true;
                gpsOffSinceMs = System.currentTimeMillis();
            }
            // Only log a tamper event or flip invoice gps_status=off
            // when there's actual work in progress.
            if (activeOrdersCount > 0 && !gpsTamperLogged) {
                gpsTamperLogged = true;
                writeGpsOffEvent();
            }
        } else {
            if (gpsOff) {
                gpsOff = false;
                // Measured from first detection, which may be before any order was active.
                // Example: off at 10:00:00, on at 10:02:05 gives 125000 ms.
                long durationMs = gpsOffSinceMs > 0
                        ? (System.currentTimeMillis() - gpsOffSinceMs) : 0L;
                gpsOffSinceMs = 0L;
                // A restore is logged only to pair with a logged off event. An off period seen
                // without orders stays silent.
                if (gpsTamperLogged) {
                    gpsTamperLogged = false;
                    writeGpsRestoredEvent(durationMs);
                }
            }
        }
    }

    private void writeGpsOffEvent() {
        String hhmmss = new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .format(Calendar.getInstance().getTime());
        // Snapshot the currently-owned invoice keys.
        List<String> keys;
        synchronized (ownedActiveKeys) {
            // Copied under the lock so the Firebase writes below run without holding it.
            keys = new java.util.ArrayList<>(ownedActiveKeys);
        }
        // Historical event log under gps_tamper/<uid>.
        if (gpsTamperRef != null) {
            HashMap<String,Object> ev = new HashMap<>();
            ev.put("event",           "gps_off");
            ev.put("at",              ServerValue.TIMESTAMP);
            ev.put("at_local",        hhmmss);
            ev.put("device_id",       androidId);
            ev.put("active_orders",   activeOrdersCount);
            ev.put("invoice_keys",    keys);
            if (lastKnownLocation != null) {
                ev.put("last_lat", lastKnownLocation.getLatitude());
                ev.put("last_lng", lastKnownLocation.getLongitude());
            }
            // push() gives each event its own time-ordered key, so events are appended and never
            // overwritten.
            gpsTamperRef.push().setValue(ev);
        }
        // GPS state on the driver's Led/<uid> node.
        if (ledRef != null) {
            HashMap<String,Object> m = new HashMap<>();
            m.put("gps_status",   "off");
            m.put("gps_off_since", ServerValue.TIMESTAMP);
            ledRef.updateChildren(m);
        }
        // Same state on every currently-owned order.
        for (String key : keys) {
            // Empty or null keys are skipped.
            if (key == null || key.isEmpty()) continue;
            try {
                HashMap<String,Object> m = new HashMap<>();
                m.put("gps_status",    "off");
                m.put("gps_off_since", ServerValue.TIMESTAMP);
                rootRef.child(key).updateChildren(m);
            } catch (Exception ignored) {}
        }
    }

    private void writeGpsRestoredEvent(long durationMs) {
        String hhmmss = new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .format(Calendar.getInstance().getTime());
        List<String> keys;
        synchronized (ownedActiveKeys) {
            keys = new java.util.ArrayList<>(ownedActiveKeys);
        }
        // Log the restore event next to the off event.
        if (gpsTamperRef != null) {
            HashMap<String,Object> ev = new HashMap<>();
            ev.put("event",       "gps_restored");
            ev.put("at",          ServerValue.TIMESTAMP);
            ev.put("at_local",    hhmmss);
            ev.put("device_id",   androidId);
            ev.put("active_orders", activeOrdersCount);
            ev.put("off_duration_ms", durationMs);
            ev.put("off_duration_readable", formatDuration(durationMs));
            gpsTamperRef.push().setValue(ev);
        }
        if (ledRef != null) {
            HashMap<String,Object> m = new HashMap<>();
            m.put("gps_status", "on");
            m.put("gps_restored_at", ServerValue.TIMESTAMP);
            ledRef.updateChildren(m);
        }
        for (String key : keys) {
            if (key == null || key.isEmpty()) continue;
            try {
                HashMap<String,Object> m = new HashMap<>();
                m.put("gps_status", "on");
                m.put("gps_restored_at", ServerValue.TIMESTAMP);
                m.put("last_gps_off_duration_ms", durationMs);
                rootRef.child(key).updateChildren(m);
            } catch (Exception ignored) {}
        }
    }

    private String formatDuration(long ms) {
        // Integer division truncates: 125000 ms gives "2 … 5", 1999 ms gives "0 … 1". Minutes are
        // not capped at 60, so 3725000 ms gives 62 and 5.
        long s = ms / 1000;
        long m = s / 60; s %= 60;
        return m + " دقيقة و " + s + " ثانية";
    }

    // ──────────────────────────────────────────────────────────────────
    // PUBLISH — write the live coordinates to:
    //
    //   1. Led/<uid>               — live fields + history
    //   2. drivers_logs/<uid>      — link + last update
    //   3. Delivery_Location/<key> — live fields + history, only for the
    //                                keys in ownedActiveKeys
    // ──────────────────────────────────────────────────────────────────
    private void publishLocation(Location loc) {
        String mapsLink =
                "https://www.google.com/maps?q=" + loc.getLatitude() + "," + loc.getLongitude();
        String hhmmss = new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                .format(Calendar.getInstance().getTime());

        // 1) Led/<uid>
        HashMap<String,Object> led = new HashMap<>();
        // The same link string is written to all three destinations.
        led.put("Coordinates", mapsLink);
        led.put("lat", loc.getLatitude());
        led.put("lng", loc.getLongitude());
        led.put("accuracy", loc.getAccuracy());
        led.put("last_update", hhmmss);
        led.put("last_update_ts", ServerValue.TIMESTAMP);
        ledRef.updateChildren(led);

        // 2) drivers_logs/<uid>
        HashMap<String,Object> log = new HashMap<>();
        log.put("Coordinates", mapsLink);
        log.put("location_url", mapsLink);
        log.put("last_update", hhmmss);
        log.put("last_update_ts", ServerValue.TIMESTAMP);
        logRef.updateChildren(log);

        // 1b) Append every fix to Led/<uid>/history under a push() key.
        try {
            HashMap<String,Object> driverPoint = new HashMap<>();
            driverPoint.put("lat", loc.getLatitude());
            driverPoint.put("lng", loc.getLongitude());
            driverPoint.put("accuracy", loc.getAccuracy());
            driverPoint.put("ts", ServerValue.TIMESTAMP);
            driverPoint.put("hhmmss", hhmmss);
            ledRef.child("history").push().setValue(driverPoint);
        } catch (Exception ignored) {}

        // 3) Live fields for every currently-owned active order.
        HashMap<String,Object> live = new HashMap<>();
        live.put("Coordinates",   mapsLink);
        live.put("lat", loc.getLatitude());
        live.put("lng", loc.getLongitude());
        live.put("last_update",       hhmmss);
        live.put("last_update_ts",    ServerValue.TIMESTAMP);

        // History point appended to each owned order.
        HashMap<String,Object> point = new HashMap<>();
        point.put("lat", loc.getLatitude());
        point.put("lng", loc.getLongitude());
        point.put("accuracy", loc.getAccuracy());
        point.put("ts", ServerValue.TIMESTAMP);
        point.put("hhmmss", hhmmss);
        point.put("link",   mapsLink);

        // Iterating a synchronizedSet needs its lock held by hand. The writes inside are only
        // queued by the SDK, so the lock is held briefly.
        synchronized (ownedActiveKeys) {
            for (String childKey : ownedActiveKeys) {
                if (childKey == null || childKey.isEmpty()) continue;
                try {
                    DatabaseReference invoiceRef = rootRef.child(childKey);
                    // The same live map goes to every order; updateChildren merges these fields
                    // and leaves the others alone.
                    invoiceRef.updateChildren(live);
                    // history/<push-key> — one child per fix.
                    invoiceRef.child("history").push().setValue(point);
                } catch (Exception ignored) {
                    // A single node failure shouldn't stop us from publishing
                    // to the rest of the driver's assigned rows; best-effort.
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Whether there was at least one active order when shutdown began.
        boolean hadActiveOrders = activeOrdersCount > 0;

        if (heartbeatHandler != null && heartbeatTask != null) {
            heartbeatHandler.removeCallbacks(heartbeatTask);
        }
        if (watchdogHandler != null && watchdogTask != null) {
            watchdogHandler.removeCallbacks(watchdogTask);
        }
        // Final heartbeat recording that the service ended with active
        // orders still pending.
        if (heartbeatRef != null && hadActiveOrders) {
            // Written only when orders were still active. ended_with_active_orders holds the count
            // at shutdown.
            HashMap<String,Object> ev = new HashMap<>();
            ev.put("last_seen_at", ServerValue.TIMESTAMP);
            ev.put("ended_with_active_orders", activeOrdersCount);
            heartbeatRef.updateChildren(ev);
        }
        if (fused != null && locationCallback != null) {
            try { fused.removeLocationUpdates(locationCallback); } catch (Exception ignored) {}
        }
        if (fused != null && locationBroadcastPi != null) {
            try { fused.removeLocationUpdates(locationBroadcastPi); } catch (Exception ignored) {}
        }
        if (rootRef != null && activationMonitor != null) {
            try { rootRef.removeEventListener(activationMonitor); } catch (Exception ignored) {}
        }
        if (connectionRef != null && connectionListener != null) {
            try { connectionRef.removeEventListener(connectionListener); } catch (Exception ignored) {}
        }
        if (gpsStateReceiver != null) {
            // Nulled so a second teardown does not unregister twice.
            try { unregisterReceiver(gpsStateReceiver); } catch (Exception ignored) {}
            gpsStateReceiver = null;
        }

        // If the service is dying while the driver still has at least one
        // active order and location updates were running, schedule an
        // alarm-based restart. One that stopped itself before they could
        // start (no permission) would only stop again.
        if (hadActiveOrders && locationStarted) {
            try {
                Intent restart = new Intent(getApplicationContext(), TrackingService.class);
                int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) piFlags |= PendingIntent.FLAG_IMMUTABLE;
                // Request code 2, separate from the onTaskRemoved alarm.
                PendingIntent pi = PendingIntent.getService(this, 2, restart, piFlags);
                android.app.AlarmManager am = (android.app.AlarmManager)
                        getSystemService(Context.ALARM_SERVICE);
                if (am != null) {
                    long when = android.os.SystemClock.elapsedRealtime() + REVIVAL_ALARM_DELAY_MS;
                    am.setAndAllowWhileIdle(
                            android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            when, pi);
                }
            } catch (Exception ignored) { /* best-effort */ }
        }
        // Called last, after the listeners and callbacks are detached.
        super.onDestroy();
    }
}
