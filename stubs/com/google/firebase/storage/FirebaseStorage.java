// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served here).
// Serves files from a local folder instead of a storage bucket: a reference path "a/b/c" is the
// file <root>/a/b/c. The root is the Java system property "storage.root"; when it is not set, the
// folder "firebase-storage" in the application's files dir. Only the members the app calls exist.
package com.google.firebase.storage;

import android.content.Context;
import java.io.File;

public class FirebaseStorage {
    public static final String ROOT_PROPERTY = "storage.root";

    private static FirebaseStorage instance;

    final File root;

    FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            String configured = System.getProperty(ROOT_PROPERTY);
            instance = new FirebaseStorage(configured != null && !configured.isEmpty()
                    ? new File(configured) : new File(applicationContext().getFilesDir(), "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    // The real SDK takes its context from FirebaseApp; here the running application is asked.
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context: set -D" + ROOT_PROPERTY, e);
        }
    }
}
