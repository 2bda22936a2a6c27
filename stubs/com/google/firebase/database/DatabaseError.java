/*
 * Stand-in for the Firebase Realtime Database client's error. The in-memory tree refuses no read,
 * so no listener is ever cancelled with one.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
