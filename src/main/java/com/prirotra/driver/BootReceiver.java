/*
 * Restarts TrackingService after boot, a quick-boot power-on, or an app update. It only does so
 * when consent is stored, tracking is not paused, a user is signed in, and fine location is
 * granted. It then reads the whole Delivery_Location node once and starts the service only if some
 * entry matches this user and device, is activated, and is not marked delivered. goAsync keeps the
 * broadcast alive across that read, and each outcome shown calls finish.
 */
package com.prirotra.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (!(Intent.ACTION_BOOT_COMPLETED.equals(action)
                || Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)
                || "android.intent.action.QUICKBOOT_POWERON".equals(action))) {
            return;
        }

        // الشروط العامة: موافقة مستخدم + مستخدم مسجّل دخول + صلاحية الموقع
        SharedPreferences sp = context.getSharedPreferences(TrackingService.PREFS, Context.MODE_PRIVATE);
        if (!sp.getBoolean(TrackingService.PREF_CONSENT, false)) return;          // لم يوافق المستخدم
        if (sp.getBoolean(TrackingService.PREF_PAUSED, false)) return;              // المستخدم أوقف التتبع يدويًا
        if (FirebaseAuth.getInstance().getCurrentUser() == null) return; // لا يوجد مستخدم مسجّل

        // Safe to read the uid here because of the null check just above.
        final String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        boolean hasLocationPerm = context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
        if (!hasLocationPerm) return; // لا توجد صلاحية موقع الآن

        // ANDROID_ID is compared with each entry's device_id, so an order running on another phone
        // of the same user does not restart tracking here.
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // استخدم goAsync لضمان تشغيل الشيك ثم بدء الخدمة
        final PendingResult pendingResult = goAsync();
        try {
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference("Delivery_Location");
            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if (hasActiveOrder(snapshot, uid, androidId)) {
                            startTrackingService(context);
                        }
                    } finally {
                        // finally makes finish run even if the scan or the service start throws.
                        pendingResult.finish();
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    pendingResult.finish();
                }
            });
        } catch (Exception ignored) {
            // If attaching the listener throws, no callback will follow, so finish is called here
            // instead.
            pendingResult.finish();
        }
    }

    /**
     * String.valueOf turns a missing child into "null", which matches neither id nor "true".
     * activation may be a boolean true or the string "true", and any status other than the
     * delivered text, including a missing one, counts as active.
     */
    private boolean hasActiveOrder(DataSnapshot snapshot, String uid, String deviceId) {
        for (DataSnapshot child : snapshot.getChildren()) {
            String dbUid = String.valueOf(child.child("uid").getValue());
            String dbDevice = String.valueOf(child.child("device_id").getValue());
            String activation = String.valueOf(child.child("activation").getValue());
            String status = String.valueOf(child.child("status").getValue());
            if (uid.equals(dbUid) && deviceId.equals(dbDevice)
                    && "true".equals(activation)
                    && !"تم التوصيل".equals(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same Android O rule as App; start failures are ignored.
     */
    private void startTrackingService(Context context) {
        Intent svc = new Intent(context, TrackingService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(svc);
            } else {
                context.startService(svc);
            }
        } catch (Exception ignored) {}
    }
}
