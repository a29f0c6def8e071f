/*
 * Persists objects with Java serialization in files under the application's files directory, and
 * the given name is the file name. readObject and writeObject resolve the same path, so an object
 * written under a name is read back under it. Failures are logged under TAG and swallowed: a read
 * gives null and a write gives nothing. deleteDir removes a file or a whole directory tree.
 */
package com.torteria.backoffice.utils;

import com.torteria.backoffice.BackOffice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps serializable objects in files of the app's private storage, one file per name.
 */
public abstract class ObjectStorage {
    public static final String TAG = BackOfficeLog.getTag(ObjectStorage.class);

    /**
     * Returns null when nothing is stored under the name or it cannot be read.
     */
    public static Object readObject(String name) {
        // BackOffice.instance must already be set, because the files directory comes from it.
        File file = new File(BackOffice.instance.getFilesDir(), name);
        if (!file.exists()) {
            return null;
        }
        // Try-with-resources closes the stream even when readObject throws.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            BackOfficeLog.error(TAG, "Unable to read " + name, e);
            return null;
        }
    }

    public static void writeObject(Serializable object, String name) {
        // FileOutputStream creates the file or truncates it, so the object replaces whatever was
        // stored under the name.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(BackOffice.instance.getFilesDir(), name)))) {
            out.writeObject(object);
        } catch (Exception e) {
            BackOfficeLog.error(TAG, "Unable to write " + name, e);
        }
    }

    /**
     * Deletes depth-first, children before their directory. For a plain file, listFiles gives null
     * and only delete runs. The result is that of the top-level delete alone.
     */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
