/*
 * Keeps per-user behaviour data under BehaviorsNumeric/<uid> in the Realtime Database. logEvent
 * appends timestamped events under push keys next to the counters. The increment methods read a
 * counter once and write it back plus one, and calculateSuspiciousScore reads both counters to
 * store a capped score beside them. Each method needs a signed-in user at call time, since it
 * reads that user's uid.
 */
package com.prirotra.driver;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

public class Behaviors {

    /**
     * Stored but not read by any method here.
     */
    Context context;

    public Behaviors(Context ctx) {
        context = ctx;
    }

    public void logEvent(String eventName) {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        long currentTime = System.currentTimeMillis();

        Map<String, Object> map = new HashMap<>();
        map.put("event", eventName);
        map.put("timestamp", currentTime);

        DatabaseReference ref = FirebaseDatabase.getInstance()
                .getReference("BehaviorsNumeric")
                .child(uid)
                .push();

        // push() creates a unique, time-ordered key, so repeated events stay separate children
        // beside the counter fields.
        ref.setValue(map);
    }

    public void incrementTotalOrders() {
        updateField("total_orders", 1);
    }

    public void incrementCanceledOrders() {
        updateField("canceled_orders", 1);
    }

    /**
     * The score is 200 × canceled / (1 + total), using integer division and capped at 100. For
     * example, 3 canceled out of 10 gives 600 / 11 = 54, and 6 out of 10 gives 109, which is
     * capped to 100. With no orders the result is 0.
     */
    public void calculateSuspiciousScore() {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DatabaseReference ref = FirebaseDatabase.getInstance()
                .getReference("BehaviorsNumeric")
                .child(uid);

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                long totalOrders = 0;
                long canceledOrders = 0;

                // The cast relies on the Realtime Database returning whole numbers as Long.
                if (snapshot.child("total_orders").getValue() != null)
                    totalOrders = (long) snapshot.child("total_orders").getValue();

                if (snapshot.child("canceled_orders").getValue() != null)
                    canceledOrders = (long) snapshot.child("canceled_orders").getValue();

                int score = (int)(100 * (2 * canceledOrders) / (1 + totalOrders));
                if (score > 100) score = 100;

                FirebaseDatabase.getInstance()
                        .getReference("BehaviorsNumeric")
                        .child(uid)
                        .child("suspicious_score")
                        .setValue(score);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    /**
     * Reads the current value once, then writes value + increment; a missing node counts as 0, so
     * the first call writes 1.
     */
    private void updateField(String field, int increment) {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DatabaseReference ref = FirebaseDatabase.getInstance()
                .getReference("BehaviorsNumeric")
                .child(uid)
                .child(field);

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                long value = 0;
                if (snapshot.getValue() != null) value = (long) snapshot.getValue();

                FirebaseDatabase.getInstance()
                        .getReference("BehaviorsNumeric")
                        .child(uid)
                        .child(field)
                        .setValue(value + increment);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }
}
