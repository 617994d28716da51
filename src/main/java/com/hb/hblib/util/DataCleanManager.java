package com.hb.hblib.util;

import java.io.File;

/**
 * Removal of cached files.
 */
public class DataCleanManager {

    /**
     * Deletes the file, or the folder with everything in it. True when it is gone; a null or
     * missing path counts as gone.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
