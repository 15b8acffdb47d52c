/*
 * Builds paths in one directory for a file named str2 and a companion named by b_2.k(str2,
 * ".temp"), and writes bytes into an open file at a given offset.
 */
package com.bykv.vk.openvk.component.video.pr.mW;

import android.support.v4.media.b_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class Cg {
    public static File Cg(String str, String str2) {
        File file = new File(str);
        // A plain file at the directory path is deleted so that the directory can be created in
        // its place; rt repeats this step.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }

        File tempFile = new File(file, b_2.k(str2, ".temp"));
        return tempFile;
    }

    /**
     * Returns the length of the file named str2 if it exists, else the companion file's length,
     * else 0; either lookup may create the directory.
     */
    public static long pr(String str, String str2) {
        File cache = rt(str, str2);
        if (cache.exists()) {
            return cache.length();
        } else {
            File file = Cg(str, str2);
            return file.exists() ? file.length() : 0L;
        }
    }

    public static File rt(String str, String str2) {
        File file = new File(str);
        if (file.isFile()) {
            file.delete();
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        File file2 = new File(file, str2);
        return file2;
    }

    public static void pr(RandomAccessFile raf, byte[] data, int offset, int length, String key) throws IOException {
        try {
            long position = (long)offset;
            raf.seek(position);
            raf.write(data, 0, length);
        } catch (IOException e) {
            throw e;
        } catch (Throwable ignored) {
        }

    }
}
