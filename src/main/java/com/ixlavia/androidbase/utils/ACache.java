/*
 * Stores strings as files, one per key, in a folder under the app cache directory. get returns one
 * shared instance per folder path, so from this class put, getAsString and clear never run at the
 * same time for that folder. The folder is created on the first put, and a key with no file reads
 * as null.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Small string cache on disk: one file per key in a folder under the app's cache directory
 * (context.getCacheDir()/"ACache" unless a folder name is given).
 */
public class ACache {

    private static final String DEFAULT_NAME = "ACache";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Keyed by absolute folder path, so every get for the same folder returns the same object and
     * shares its lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return get(context, DEFAULT_NAME);
    }

    public static synchronized ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        String path = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    public synchronized void put(String key, String value) {
        // If the folder cannot be created, the value is dropped without any notice to the caller.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        OutputStream out = null;
        try {
            // Opening the file truncates it, so put replaces the key's old value.
            out = new FileOutputStream(file(key));
            out.write(value.getBytes(UTF_8));
        } catch (IOException e) {
            // A write error is only printed; the caller is not told.
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * @return the stored value, or null when the key has none
     */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized to the file length, which the int cast limits to files under 2
            // GB.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked for, so the loop runs until the buffer is
            // full or the stream ends, and only the bytes read are decoded.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // A read error returns null, the same as a key with no value.
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Removes every entry of this cache.
     */
    public synchronized void clear() {
        // Only the files in the folder are deleted; the folder stays, and a failed delete is
        // ignored.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        // The file name is Md5Tool.hex_md5 of the key, so callers deal only in keys, never in file
        // names.
        return new File(dir, Md5Tool.hex_md5(key));
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                // Close errors are swallowed, and none of the callers report them.
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
