package com.google.firebase;

import android.content.Context;

/** Stand-in for FirebaseApp (Firebase is not served): the one app of this process. */
public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Never null here; Firebase returns null without its options.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
