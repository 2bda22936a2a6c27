package com.prirotra.driver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.TimeUnit;

/**
 * WorkManager keep-alive layer: every 15 minutes it starts TrackingService when App's gates pass.
 */
public class TrackingKeepAliveWorker extends Worker {

    private static final String WORK_NAME = "tracking_keep_alive";

    public TrackingKeepAliveWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /** Keeps an already enqueued run, so every process start leaves one periodic work. */
    public static void schedule(Context context) {
        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(TrackingKeepAliveWorker.class, 15, TimeUnit.MINUTES)
                        .build();
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        startTrackingIfAllowed(getApplicationContext());
        return Result.success();
    }

    /** App's gates: consent given, not paused, a driver signed in. Used by both layers. */
    static void startTrackingIfAllowed(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TrackingService.PREFS, Context.MODE_PRIVATE);
        if (!sp.getBoolean(TrackingService.PREF_CONSENT, false)
                || sp.getBoolean(TrackingService.PREF_PAUSED, false)) return;
        if (FirebaseAuth.getInstance().getCurrentUser() == null) return;
        try {
            ContextCompat.startForegroundService(context, new Intent(context, TrackingService.class));
        } catch (Exception ignored) { }
    }
}
