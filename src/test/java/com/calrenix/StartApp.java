package com.calrenix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): starts the backend replacement and the launcher activity under
 * Robolectric, writes a PNG of the screen (start.png, default target/start-screen.png) and prints
 * the screen's texts. With -Dstart.user and -Dstart.password it logs in through the login screen
 * first, and with -Dstart.row (a drawer row's id name, e.g. trOrderHistory) it opens that row.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        String user = System.getProperty("start.user", "");
        if (user.isEmpty()) {
            launch();
        } else {
            loginAs(user, System.getProperty("start.password", ""));
        }
        String row = System.getProperty("start.row", "");
        if (!row.isEmpty()) {
            openRow(home.getResources().getIdentifier(row, "id", home.getPackageName()));
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
        View root = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/start-screen.png");
        new File(png).getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png + "; its texts:");
        printTexts(root);
    }

    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            if (text.isEmpty() && view instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (!text.trim().isEmpty()) {
                System.out.println("  " + text.trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
