package com.fenrerex.vvuser.utils;

import com.fenrerex.vvuser.VApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files the app downloads.
 */
public class FileUtil {

    /**
     * The app's folder on the SD card (external storage), or its private files folder when there is no
     * SD card. Needs no storage permission.
     */
    public static String getSD() {
        File dir = VApp.app.getExternalFilesDir(null);
        if (dir == null) {
            dir = VApp.app.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The folder at path, created when missing.
     */
    public static File getDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * True when file can be written: not a folder, and its folder exists or can be made.
     */
    public static boolean isValidFile(File file) {
        if (file == null || file.isDirectory()) {
            return false;
        }
        File dir = file.getParentFile();
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /**
     * Copies the stream into file, replacing it, and closes the stream.
     */
    public static void writeFile(InputStream in, File file) throws IOException {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                out.flush();
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
