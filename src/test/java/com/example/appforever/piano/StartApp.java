package com.example.appforever.piano;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of `mvn test`): launches the app from the manifest's
 * launcher activity, prints the home rows and saves a screenshot to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity home = AppStart.home();
        RecyclerView rows = home.findViewById(R.id.recycler_info);
        View screen = home.getWindow().getDecorView();
        DisplayMetrics size = home.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, size.widthPixels, size.heightPixels);

        System.out.println("Home screen of " + home.getString(R.string.app_name) + ":");
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  " + i + ". " + ((TextView) rows.getChildAt(i).findViewById(R.id.txt_info_title)).getText());
        }
        Bitmap bitmap = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertTrue(rows.getChildCount() > 0);
    }
}
