/*
 * On process start, initializes Firebase and enables Realtime Database disk persistence once per
 * process. It then revives location tracking when the stored consent flag is set, tracking is not
 * paused, and a user is signed in. Revival schedules the keep-alive worker and the job, then
 * starts TrackingService only if the activity manager does not list it as running. Each step's
 * exceptions are swallowed, so a failed step does not stop the rest of startup.
 */
package com.prirotra.driver;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

public class App extends Application {
    /**
     * Static guard so setPersistenceEnabled runs at most once per process; calling it after the
     * database is already in use throws.
     */
    private static boolean persistenceEnabled = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // تأمين Firebase والبيرسستنس
        try {
            // Runs first because the getInstance calls below need a default FirebaseApp.
            FirebaseApp.initializeApp(this);
            if (!persistenceEnabled) {
                FirebaseDatabase.getInstance().setPersistenceEnabled(true);
                persistenceEnabled = true;
            }
        } catch (Exception ignored) { }

        // إحياء خدمة التتبع وجدولة الـ Watchdog طالما المستخدم وافق
        try { _reviveTrackingIfNeeded(); } catch (Exception ignored) { }
    }

    /**
     * Returns early when consent is missing, tracking is paused, or no user is signed in. Both
     * schedules are re-issued on every pass, while the service is started only if it is not
     * already running.
     */
    private void _reviveTrackingIfNeeded() {
        SharedPreferences sp = getSharedPreferences(TrackingService.PREFS, MODE_PRIVATE);
        boolean consent = sp.getBoolean(TrackingService.PREF_CONSENT, false);
        boolean paused = sp.getBoolean(TrackingService.PREF_PAUSED, false);
        if (!consent || paused) return;

        FirebaseUser u = null;
        try { u = FirebaseAuth.getInstance().getCurrentUser(); } catch (Exception ignored) {}
        if (u == null) return; // لا تشغّل التتبع قبل أول تسجيل دخول

        // جدولة WorkManager + JobService
        try { TrackingKeepAliveWorker.schedule(getApplicationContext()); } catch (Exception ignored) { }
        try { TrackingJobService.schedule(getApplicationContext()); } catch (Exception ignored) { }

        // لو الخدمة مش شغالة ابدأها
        if (!_isTrackingAlive()) {
            try {
                Intent svc = new Intent(this, TrackingService.class);
                // From Android O (API 26) a background start must use startForegroundService,
                // which obliges the service to call startForeground shortly after.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(svc); else startService(svc);
            } catch (Exception ignored) { }
        }
    }

    /**
     * Matches running services by class name against TrackingService.
     */
    private boolean _isTrackingAlive() {
        try {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (am == null) return false;
            for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
                if (info != null && info.service != null && TrackingService.class.getName().equals(info.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception ignored) { }
        // A null manager or any query failure counts as not running, so the caller starts the
        // service.
        return false;
    }
}
