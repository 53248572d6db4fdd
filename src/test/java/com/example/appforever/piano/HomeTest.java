/*
 * Follows the real launch path and checks the home screen: the fifteen rows in order, the
 * interstitial that the splash screen left loading, and the intents that the share and rate rows
 * send.
 */
package com.example.appforever.piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeWithItsRows() {
        MainActivity home = AppStart.home();
        RecyclerView rows = home.findViewById(R.id.recycler_info);
        // Laying the list out 20000 pixels tall binds every row at once, so the child count equals
        // the adapter's fifteen items.
        AppStart.layout(rows);

        assertEquals(15, rows.getChildCount());
        assertEquals("Play Piano", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_info_title)).getText().toString());
        assertEquals("Diminished Chords", ((TextView) rows.getChildAt(14).findViewById(R.id.txt_info_title)).getText().toString());
        // The splash screen left the interstitial loading; the stand-in never has an ad.
        assertTrue(SplashActivity.mAd != null && !SplashActivity.mAd.isAdLoaded());
    }

    @Test
    public void shareRowSendsTheStoreLinkAndRateRowOpensTheStorePage() {
        MainActivity home = AppStart.home();
        RecyclerView rows = home.findViewById(R.id.recycler_info);

        AppStart.click(rows, 8);
        // Share goes through a chooser, so the send intent is the chooser's EXTRA_INTENT: plain
        // text that contains the store link.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.playrealpiano.playpianokeyboard"));

        // getNextStartedActivity removes the intent it returns. Row 8's chooser is already gone,
        // so the next one read is the intent that row 9 started.
        AppStart.click(rows, 9);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.playrealpiano.playpianokeyboard"), rate.getData());
    }
}
