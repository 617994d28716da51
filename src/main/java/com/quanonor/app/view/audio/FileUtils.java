package com.quanonor.app.view.audio;

import android.content.Context;

import java.io.File;

/**
 * Where voice notes are recorded: the "record" folder in the app's external files dir (its
 * internal files dir when there is no external storage). The folder is created when missing.
 */
public class FileUtils {

    public static File getAppRecordDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, "record");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
