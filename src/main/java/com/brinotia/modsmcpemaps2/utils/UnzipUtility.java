/*
 * Extracts every entry of a zip file into a destination directory, creating it and any
 * subdirectories as needed. Before anything is written, each entry's path is resolved and checked
 * against the canonical destination with isInside. An entry that resolves outside stops extraction
 * with IOException, and files already extracted stay on disk.
 */
package com.brinotia.modsmcpemaps2.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipUtility {
    private static final int BUFFER_SIZE = 1024;

    public static void unzip(String zipFilePath, String destDirectory) throws IOException {
        File destDir = new File(destDirectory);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        // The canonical form resolves ".." and symbolic links, so it compares consistently with
        // the canonical entry paths from isInside.
        String basePath = new File(destDirectory + File.separator).getCanonicalPath();
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath))) {
            ZipEntry entry = zipIn.getNextEntry();
            while (entry != null) {
                String filePath = destDirectory + File.separator + entry.getName();
                if (!isInside(basePath, filePath)) {
                    throw new IOException("Entry is outside of the target directory: " + entry.getName());
                }
                if (!entry.isDirectory()) {
                    extractFile(zipIn, filePath);
                } else {
                    File dir = new File(filePath);
                    dir.mkdirs();
                }
                // closeEntry skips any unread data so that getNextEntry starts at the next header.
                zipIn.closeEntry();
                entry = zipIn.getNextEntry();
            }
        }
    }

    private static boolean isInside(String basePath, String filePath) throws IOException {
        String path = new File(filePath).getCanonicalPath();
        // A trailing separator is added so that a sibling such as "/data/out2" does not match base
        // "/data/out" on a plain prefix test.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return path.equals(basePath) || path.startsWith(prefix);
    }

    private static void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        File file=new File(filePath);
        // Parent folders are created here because archives can list files without separate
        // directory entries; getParent is non-null since filePath always contains destDirectory.
        File directory=new File(file.getParent());
        directory.mkdirs();
        try (final BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath))) {
            final byte[] bytesIn = new byte[BUFFER_SIZE];
            int read = 0;
            // read returns -1 at the end of the current entry, not of the whole archive.
            while ((read = zipIn.read(bytesIn)) != -1) {
                bos.write(bytesIn, 0, read);
            }
        }
    }
}
