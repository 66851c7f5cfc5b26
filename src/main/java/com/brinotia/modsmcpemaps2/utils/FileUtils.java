/*
 * Static file helpers: a byte-for-byte copy between two files, and creation of a fixed folder
 * under the external storage root.
 */
package com.brinotia.modsmcpemaps2.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {


    /**
     * Copies in 1024-byte chunks and overwrites dst. Try-with-resources closes the output before
     * the input, even on failure.
     */
    public static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    public static void createFolderIfNotExits() {
        String ExternalStorageDirectoryPath = Environment
                .getExternalStorageDirectory()
                .getAbsolutePath();

        String targetPath = ExternalStorageDirectoryPath + "/com.brinotia.modsmcpemaps";

        File targetDirector = new File(targetPath);

        // mkdirs also creates missing parents; its boolean result is ignored.
        if (!targetDirector.exists())
            targetDirector.mkdirs();
    }
}
