/*
 * Reads an InputStream fully and decodes it as UTF-8. It returns "" for null or on a read failure,
 * and closes any non-null stream it was given.
 */
package com.fenrerex.vvuser.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reading text files.
 */
public class TxtUtils {

    /**
     * The whole stream as UTF-8 text, closing it; "" when it can't be read.
     */
    public static String getString(InputStream in) {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try {
            int n;
            // A read count of -1 marks the end of the stream; only the n bytes read are copied
            // from the buffer.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // Closing in finally also covers the failure path; a close error is ignored, so the
            // result already chosen stands.
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
