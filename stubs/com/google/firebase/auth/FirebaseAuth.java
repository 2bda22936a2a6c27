/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served, and the
 * sign-in service is not rebuilt here). Nobody is signed in until signInWithCustomToken is called;
 * the token, which the app's server would mint for a driver, is taken as that driver's uid.
 */
package com.google.firebase.auth;

import android.app.ActivityThread;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The process the sign-in belongs to, known by its Application. */
    private final Object process;
    private FirebaseUser currentUser;

    private FirebaseAuth(Object process) {
        this.process = process;
    }

    public static synchronized FirebaseAuth getInstance() {
        Object process = ActivityThread.currentApplication();
        if (instance == null || instance.process != process) instance = new FirebaseAuth(process);
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        FirebaseUser user = new FirebaseUser(token);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
