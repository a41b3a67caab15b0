/*
 * Drives the chapter list screen under Robolectric. It launches MainActivity, lays out its
 * RecyclerView by hand so rows exist, taps rows, and idles the main looper. Ad work (initialize,
 * interstitial load, show and banner fill) is posted to the main looper, so nothing ad-related
 * happens until a test idles. The tests check the toolbar, the eleven chapter rows in file order
 * and the banner. They also check how a tap either shows an interstitial first and opens
 * WebViewActivity after dismissal, or opens it at once when AdCooldownManager blocks ads.
 */
package ebook.generico.the.secret.of.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher as Android does and lets the ad SDK initialize and deliver its ads. */
    private static ActivityController<MainActivity> launch() {
        // setup moves the activity through create, start, postCreate, resume and visible, as a
        // real launch would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the posted SDK initialization, the interstitial load and the banner fill, so the
        // activity holds a loaded ad before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static RecyclerView laidOutList(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_links);
        // A RecyclerView creates view holders only during layout. The 1080×4000 frame is tall
        // enough that a holder is found for every one of the eleven positions the tests use.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void tapRow(MainActivity activity, int position) {
        // performClick runs the row's click listener exactly as a tap would.
        laidOutList(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void launcherShowsBlackToolbarChapterRowsInFileOrderAndBanner() {
        MainActivity activity = launch().get();

        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("The Secret of Success", toolbar.getTitle().toString());
        assertEquals(Color.BLACK, ((ColorDrawable) toolbar.getBackground()).getColor());

        RecyclerView list = laidOutList(activity);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
        for (int i = 0; i < 11; i++) {
            TextView row = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.link_textview);
            // Position i shows "Chapter i+1", so position 0 reads "Chapter 1" and the rows keep
            // the order of the rss file.
            assertEquals("Chapter " + (i + 1), row.getText().toString());
        }
        // The banner slot gains its single child only when the posted loadAd task runs, which
        // launch's idle already did.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void tapWithFreeCooldownShowsAdThenOpensChapter() {
        MainActivity activity = launch().get();

        // Position 3 is labelled "Chapter 4" but carries identifier "003": the identifier is the
        // position as three digits.
        tapRow(activity, 3);
        // The chapter waits for the ad to close.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Idling runs the posted show, which reports the ad shown and then dismissed; the
        // dismissal starts the reader.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("003", started.getStringExtra("FILE_IDENTIFIER"));
        assertFalse(AdCooldownManager.canShowAd(activity));
    }

    @Test
    public void tapDuringCooldownOpensChapterAtOnce() {
        // A showing recorded before launch puts the app inside the cooldown, so the tap starts the
        // reader synchronously without idling.
        AdCooldownManager.recordAdShown(RuntimeEnvironment.getApplication());
        MainActivity activity = launch().get();

        // Position 10, the last row, maps to "010".
        tapRow(activity, 10);

        assertEquals("010", shadowOf(activity).getNextStartedActivity().getStringExtra("FILE_IDENTIFIER"));
    }

    @Test
    public void itemWithEmptyFileOpensNothing() {
        MainActivity activity = launch().get();

        // No row has an empty file name, so onItemClick is called directly. Even after idling, no
        // activity starts and no showing is recorded.
        activity.onItemClick(new RssItem("No file", ""));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(AdCooldownManager.canShowAd(activity));
    }

    @Test
    public void returningToListShowsLoadedAdWhenCooldownAllowsAndOpensNothing() {
        ActivityController<MainActivity> controller = launch();
        assertTrue(AdCooldownManager.canShowAd(controller.get()));

        // Pausing and resuming mimics returning to the list. The resume shows the loaded
        // interstitial while the cooldown allows it, and its dismissal must not start a reader.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AdCooldownManager.canShowAd(controller.get()));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
