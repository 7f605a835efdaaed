/*
 * Answers image queries by listing the Pictures folder afresh at each call, matching names
 * case-insensitively against the extension pattern and filling only the requested columns.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the device's picture store under Robolectric, which has no MediaStore provider: a
 * plain ContentProvider that answers MediaStore.Images queries from the real image files (.jpg,
 * .jpeg, .png) in the public Pictures folder, Environment.getExternalStoragePublicDirectory(
 * DIRECTORY_PICTURES). Columns: _id, _data (the file's path), _display_name, mime_type, size,
 * date_added; rows in date_added order, newest first when the sort order ends with DESC. Tests
 * register it with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
 */
public class MediaStoreProvider extends ContentProvider {

    private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection and its arguments are ignored, so every listed image is returned, unlike the
        // real MediaStore provider, which filters rows by them.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png)"));
        List<File> images = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        images.sort(Comparator.comparingLong(File::lastModified));
        if (sortOrder != null && sortOrder.trim().toUpperCase().endsWith("DESC")) {
            Collections.reverse(images);
        }
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File image : images) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (Arrays.asList(COLUMNS).indexOf(columns[i])) {
                    case 0: row[i] = image.getName().hashCode() & 0x7fffffff; break;
                    case 1: row[i] = image.getAbsolutePath(); break;
                    case 2: row[i] = image.getName(); break;
                    case 3: row[i] = image.getName().toLowerCase().endsWith("png") ? "image/png" : "image/jpeg"; break;
                    case 4: row[i] = image.length(); break;
                    case 5: row[i] = image.lastModified() / 1000; break;
                    default: throw new IllegalArgumentException("no column " + columns[i]);
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only picture store");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only picture store");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only picture store");
    }
}
