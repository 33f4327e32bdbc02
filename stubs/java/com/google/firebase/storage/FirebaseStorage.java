package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage (not served). Files are served over HTTP from the base URL that
 * the system property firebase.storage.url names (see the README); unset, every lookup fails as
 * Storage does without a network.
 */
public class FirebaseStorage {
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
