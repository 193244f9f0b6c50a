/*
 * Copies an asset file or folder to a filesystem path, recursing into folders. Any asset path that
 * lists children is treated as a folder, and everything else as a file. Any exception along the
 * way becomes a false result.
 */
package com.google.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtils {

    /**
     * External storage root, read once when the class loads.
     */
    public static String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    //把assets中的文件或目录拷贝到newPath, 有任何失败返回false
    public static boolean copyFilesFassets(Context context, String assetsPath, String newPath) {
        try {
            String[] fileNames = context.getAssets().list(assetsPath);
            // An empty listing means a file, or a path that does not exist; the latter throws in
            // open below and returns false.
            if (fileNames.length > 0) { // 如果是目录
                for (String fileName : fileNames) {
                    // Stops at the first child that fails, and files copied before it stay on
                    // disk.
                    if (!copyFilesFassets(context, assetsPath + "/" + fileName, newPath + File.separator + fileName))
                        return false;
                }
                return true;
            }

            File file = new File(newPath);
            // Creates any missing parent folders; a newPath with no parent throws here and is
            // caught as false.
            file.getParentFile().mkdirs();
            // try-with-resources closes both streams even when a read or write throws.
            try (InputStream is = context.getAssets().open(assetsPath);
                 FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
