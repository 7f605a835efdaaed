package com.calrenix.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class CameraUtils {

    /**
     * Lets the media scanner add the file to the device's gallery.
     */
    public static void refreshGallery(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }
}
