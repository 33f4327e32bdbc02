package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** Stand-in for Firebase Storage's StorageReference (not served): a path under the base URL. */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String childPath) {
        return new StorageReference(this.path.isEmpty() ? childPath : this.path + "/" + childPath);
    }

    public Task<Uri> getDownloadUrl() {
        String baseUrl = System.getProperty("firebase.storage.url");
        if (baseUrl == null) {
            return Tasks.forException(new IOException("Firebase Storage cannot be reached for " + this.path));
        }
        // No request is made, so a missing file still gets a URL; Firebase fails instead.
        return Tasks.forResult(Uri.parse(baseUrl + "/" + this.path));
    }
}
