/* Stand-in for the Firebase Realtime Database client's server values. */
package com.google.firebase.database;

import java.util.Map;

public class ServerValue {
    /** Replaced by the time of the write when it is stored. */
    public static final Map<String, String> TIMESTAMP = Map.of(".sv", "timestamp");
}
