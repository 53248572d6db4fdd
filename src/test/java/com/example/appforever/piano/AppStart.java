package com.example.appforever.piano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: starts the app as Android does, from the manifest's launcher activity, and follows
 * the activities that each step starts.
 */
public final class AppStart {

    private AppStart() {
    }

    /** Launcher (SplashActivity) to the home screen. */
    public static MainActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the tests follow any change of launcher
        // activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (MainActivity) next(start(launch));
    }

    /** Launcher, home, then a tap on home row {@code position}: the screen that row opens. */
    public static Activity row(int position) {
        MainActivity home = home();
        click(home.findViewById(R.id.recycler_info), position);
        return next(home);
    }

    public static Activity start(Intent intent) {
        try {
            // Only the component's class name is used; an unknown class fails the test as an
            // AssertionError.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that {@code from} started last, created and resumed. */
    public static Activity next(Activity from) {
        // getNextStartedActivity consumes the intent, so with nothing started, start fails on the
        // null.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Measures and lays out a view tall enough to hold every row of a list. */
    public static void layout(View view) {
        // An exact 20000 px height lets RecyclerView bind every row at once; rows outside the
        // laid-out area would have no holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** Lays out the list, then taps its row at {@code position}. */
    public static void click(RecyclerView list, int position) {
        layout(list);
        // A position that is not laid out gives a null holder and a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
