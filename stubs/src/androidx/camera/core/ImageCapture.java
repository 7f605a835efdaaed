/*
 * Unlike CameraX, which saves a frame from the bound camera asynchronously, takePicture here draws
 * one solid colour picked by the flash mode and writes it on the calling thread before queuing the
 * callback on the executor.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera device under Robolectric, which has none: replaces CameraX's
 * ImageCapture (same name, same signatures, only the members the app calls). takePicture writes a
 * real 640x480 JPEG of one solid colour, light yellow with the flash on and blue-grey with it off,
 * then reports it to the callback on the given executor.
 */
public final class ImageCapture extends UseCase {

    public static final int ERROR_FILE_IO = 1;
    public static final int FLASH_MODE_ON = 1;

    private int flashMode;

    ImageCapture(int flashMode) {
        super(new ImageCaptureConfig(OptionsBundle.emptyBundle()));
        this.flashMode = flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(flashMode == FLASH_MODE_ON ? 0xFFFFF59D : 0xFF607D8B);
        try (FileOutputStream out = new FileOutputStream(outputFileOptions.file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e)));
        }
    }

    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        return null;
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        // Returns null in this stub, whereas CameraX returns a builder seeded from the given
        // config.
        return null;
    }

    public static final class Builder {
        private int flashMode = 2;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode);
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
