/*
 * Checks the ad cooldown kept in shared preferences. With nothing stored an ad may show, and
 * recording a showing blocks the next one until 60 seconds have passed. A stored time ahead of the
 * clock keeps the block. Tests set the time directly in the "AdCooldownPrefs" file under
 * "lastAdShownTimestamp", the key that canShowAd is expected to read.
 */
package ebook.generico.the.secret.of.success;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCooldownManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stores now minus ago, so a negative ago puts the time in the future. commit writes
     * synchronously, so the next canShowAd call already sees the value.
     */
    private void lastShownMillisAgo(long ago) {
        context.getSharedPreferences("AdCooldownPrefs", Context.MODE_PRIVATE).edit()
                .putLong("lastAdShownTimestamp", System.currentTimeMillis() - ago).commit();
    }

    @Test
    public void neverShownAllowsAndRecordingStartsTheCooldown() {
        // Robolectric gives each test a fresh application, so no timestamp exists yet.
        assertTrue(AdCooldownManager.canShowAd(context));

        AdCooldownManager.recordAdShown(context);

        assertFalse(AdCooldownManager.canShowAd(context));
    }

    @Test
    public void cooldownEndsAtSixtySeconds() {
        // 59 000 ms is one second short of the cooldown, so the ad is still blocked. At exactly 60
        // 000 ms it is allowed, so the boundary counts as expired.
        lastShownMillisAgo(59_000);
        assertFalse(AdCooldownManager.canShowAd(context));

        lastShownMillisAgo(60_000);
        assertTrue(AdCooldownManager.canShowAd(context));
    }

    @Test
    public void timestampInTheFutureKeepsTheCooldown() {
        // Minus 120 000 puts the stored time two minutes ahead, so the elapsed time is negative.
        // It must still count as inside the cooldown and not as long ago.
        lastShownMillisAgo(-120_000);
        assertFalse(AdCooldownManager.canShowAd(context));
    }
}
