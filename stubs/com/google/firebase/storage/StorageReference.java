// Stand-in for Firebase Storage's StorageReference (see FirebaseStorage): a path below the local root.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Copies the served file to destinationFile on a background thread. */
    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(new File(storage.root, path), destinationFile, getPath());
    }
}
