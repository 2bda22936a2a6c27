/*
 * Stand-in for the Firebase Realtime Database client's transactions. In the one in-memory tree a
 * transaction runs once on the current value and always commits what the handler returns.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class Transaction {

    public interface Handler {
        @NonNull
        Result doTransaction(@NonNull MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        final boolean success;
        final MutableData data;

        private Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }
    }

    public static Result success(@NonNull MutableData resultData) {
        return new Result(true, resultData);
    }
}
