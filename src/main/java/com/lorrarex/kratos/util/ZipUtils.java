/*
 * File helpers built on zip4j: creating directories, deleting a tree, zipping a folder's contents
 * with password encryption, and extracting an archive either inline or as a background task.
 * zipFolder and unzip use the same PASSWORD field, so archives made by one can be opened by the
 * other. unzipAsync wraps unzip in a ZipUnzipTask, submits it to TaskRunner and returns a Future
 * of the success flag.
 */
package com.lorrarex.kratos.util;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.exception.ZipException;

public class ZipUtils {
    private static ZipUtils instance = null;

    private ZipUtils() {
    }

    public static ZipUtils getInstance() {
        if (instance == null)
            return new ZipUtils();
        else
            return instance;
    }

    /**
     * A null or blank name creates url itself; otherwise url/name is created. mkdirs also creates
     * any missing parents, and its result is not checked.
     */
    public void createDirectory(String url, String name) {
        File folder = new File(url);
        if (name != null && !name.trim().equals(""))
            folder = new File(url + "/" + name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * Works depth first: children are deleted before their directory, because a non-empty
     * directory cannot be deleted. A path that is neither a file nor a listable directory, such as
     * one that does not exist, gives null from listFiles and is left alone.
     */
    public void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
        } else {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
                fileOrDirectory.delete();
            }
        }
    }

    private final String PASSWORD = "ZIP_PASSWORD_PLACEHOLDER";

    /**
     * Any existing target file is deleted first. Only the direct children of srcFolder are passed
     * to zip4j. Zip errors are rethrown as unchecked exceptions so callers see the failure.
     */
    public void zipFolder(String srcFolder, String destZipFile) {
        ZipFile zipFile;
        try {
            File fileZip = new File(destZipFile);
            if (fileZip.exists())
                fileZip.delete();
            zipFile = new ZipFile(destZipFile);
            ArrayList<File> filesToAdd = new ArrayList<File>();
            // If srcFolder is not a directory, listFiles returns null and this loop throws
            // NullPointerException, not ZipException.
            for (File file : new File(srcFolder).listFiles()) {
                filesToAdd.add(file);
            }
            ZipParameters parameters = new ZipParameters();
            // Method 8 is the zip format's deflate method.
            parameters.setCompressionMethod(8);
            parameters.setCompressionLevel(5);
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(PASSWORD); // set password to zip
            zipFile.addFiles(filesToAdd, parameters);
        } catch (ZipException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns true only when extractAll completes. A ZipException gives false, while other
     * exceptions propagate. The output directory comes first and the archive second.
     */
    public boolean unzip(String unzipDir, String srcZipFile) {
        boolean isSuc = false;
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(srcZipFile);
            // File names inside the archive are read as UTF-8.
            zipFile.setFileNameCharset("utf-8");
            // The password is set only for encrypted archives; plain archives extract without one.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(PASSWORD); // set password to zip
            }
            zipFile.extractAll(unzipDir);
            isSuc = true;
        } catch (ZipException e) {
            // extraction failed; report false
        }
        return isSuc;
    }

    /**
     * Boxed wrapper, so ZipUnzipTask can return the flag as an Object from Callable.call.
     */
    final Boolean unzipWithResult(String unzipDir, String srcZipFile) throws Exception {
        return unzip(unzipDir, srcZipFile);
    }

    /**
     * Returns at once; calling get() on the Future yields unzip's flag once TaskRunner has run the
     * task.
     */
    public Future<Boolean> unzipAsync(String unzipDir, String srcZipFile) {
        return TaskRunner.submit(ZipUnzipTask.create(this, unzipDir, srcZipFile));
    }

}
