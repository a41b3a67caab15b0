package ebook.generico.the.secret.of.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsBlackToolbarAndChapterRowsInFileOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("The Secret of Success", toolbar.getTitle().toString());
        assertEquals(Color.BLACK, ((ColorDrawable) toolbar.getBackground()).getColor());

        RecyclerView list = activity.findViewById(R.id.recyclerView_links);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        assertEquals(11, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.link_textview);
        assertEquals("Chapter 1", first.getText().toString());
    }
}
