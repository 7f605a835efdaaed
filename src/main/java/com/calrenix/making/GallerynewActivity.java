/*
 * Queries MediaStore for external images, newest first, and shows them in a three-column grid
 * whose adapter handles checking and the count label. Each item carries a content URI built from
 * the row id, the file path, an initial "0" and its index in the list. OK only sets RESULT_OK and
 * finishes; the caller must fetch the selection itself.
 */
package com.calrenix.making;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calrenix.adapters.GalleryCategorynewAdapter;
import com.calrenix.databinding.ActivityGalleryBinding;
import com.calrenix.model.Imageselector;

import java.util.ArrayList;

/**
 * Lists the device's pictures (newest first) with check boxes; at most the int extra IMG_COUNT of
 * them can be checked. OK returns RESULT_OK, the choice being in GalleryCategorynewAdapter.finallist.
 */
public class GallerynewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGalleryBinding binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<Imageselector> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. A null cursor is allowed here and simply gives an
        // empty grid.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is _ID, so an id of 42 yields EXTERNAL_CONTENT_URI followed by "/42".
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
                images.add(new Imageselector(uri.toString(), cursor.getString(1), "0", images.size()));
            }
        }

        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerview.setAdapter(new GalleryCategorynewAdapter(this, images,
                getIntent().getIntExtra("IMG_COUNT", 1), binding.tvCount));
        binding.btnOk.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
