/*
 * Stands in for the gallery content provider: every query returns one row per file in pictures,
 * whatever the URI, selection or sort order, and writes change nothing.
 */
package com.quanonor.app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's picture gallery (MediaStore), listing the pictures a test put in it. */
public class Gallery extends ContentProvider {

    /**
     * Shared by all queries; a test fills it before the app reads the gallery.
     */
    public static final List<File> pictures = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Each row below has seven values, so the projection must name seven columns in that
        // order.
        MatrixCursor c = new MatrixCursor(projection);
        for (File f : pictures) {
            c.addRow(new Object[]{f.getName(), f.getPath(), f.length(), 0, 0, "image/png", f.lastModified() / 1000});
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
