/*
 * Tests the chapter reader, which is opened with the "FILE_IDENTIFIER" extra that the list sends.
 * It covers the raw-resource page, the error pages for a missing or unknown identifier, and next
 * and previous moves with the end buttons disabled. It also covers zoom steps, the colour dialog,
 * per-chapter scroll restore, leaving through index or toolbar home, and the interstitial after a
 * page finishes. Settings persist in "WebViewThemePrefs" under zoomLevel, backgroundColor and
 * "scroll_pos_a" plus the identifier. Robolectric's WebView loads no pages, so finishPage invokes
 * the reader's onPageFinished itself before anything that waits for a finished page is checked.
 */
package ebook.generico.the.secret.of.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * The same preferences file the reader writes. Tests preset keys here or read what the reader
     * saved.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("WebViewThemePrefs", Context.MODE_PRIVATE);

    /** Starts the reader with the intent that the chapter list sends; null sends no identifier. */
    private static WebViewActivity open(String fileIdentifier) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        // Leaving the extra out entirely is the case the reader reports as "No file identifier".
        if (fileIdentifier != null) {
            intent.putExtra("FILE_IDENTIFIER", fileIdentifier);
        }
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebView webView(WebViewActivity activity) {
        return activity.findViewById(R.id.webview);
    }

    /** The host finishes loading the page, then the reader's one-second delay passes. */
    private static void finishPage(WebViewActivity activity) {
        WebView webView = webView(activity);
        // The URL passed is arbitrary; only the callback running matters.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
        // Advancing the clock runs tasks posted with that delay. The tests show scroll restore,
        // zoom re-apply and the interstitial check all happening after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String loadedHtml(WebViewActivity activity) {
        // Chapters load through loadDataWithBaseURL and error pages through loadData, so each case
        // is read from its own recorded call.
        return shadowOf(webView(activity)).getLastLoadDataWithBaseURL().data;
    }

    private static String lastScript(WebViewActivity activity) {
        return shadowOf(webView(activity)).getLastEvaluatedJavascript();
    }

    private static boolean enabled(WebViewActivity activity, int id) {
        return activity.findViewById(id).isEnabled();
    }

    private static void click(WebViewActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void readsTheChapterFromItsRawResource() {
        WebViewActivity activity = open("003");

        // Identifier "003" shows "Chapter 4": identifiers are zero-based, three digits, and name
        // raw resource a003.
        assertTrue(loadedHtml(activity).contains("<h1>Chapter 4</h1>"));
        assertTrue(loadedHtml(activity).contains("<head>"));
        assertTrue(enabled(activity, R.id.iv_prev));
        assertTrue(enabled(activity, R.id.iv_next));
    }

    @Test
    public void missingAndUnknownIdentifiersShowErrorPages() {
        WebViewActivity none = open(null);
        // With no chapter, both navigation buttons start disabled.
        assertTrue(shadowOf(webView(none)).getLastLoadData().data.contains("No file identifier"));
        assertFalse(enabled(none, R.id.iv_prev));
        assertFalse(enabled(none, R.id.iv_next));

        // "099" is past the last chapter "010", so no raw resource matches.
        WebViewActivity unknown = open("099");
        assertTrue(shadowOf(webView(unknown)).getLastLoadData().data.contains("File not found"));
    }

    @Test
    public void nextAndPreviousMoveOneChapter() {
        WebViewActivity activity = open("005");
        finishPage(activity);

        // From "005" (Chapter 6), next loads "006" (Chapter 7) and previous returns to Chapter 6.
        // finishPage lets each page settle before the next click.
        click(activity, R.id.iv_next);
        assertTrue(loadedHtml(activity).contains("<h1>Chapter 7</h1>"));
        finishPage(activity);

        click(activity, R.id.iv_prev);
        assertTrue(loadedHtml(activity).contains("<h1>Chapter 6</h1>"));
    }

    @Test
    public void chapterEndsDisableTheirButtonAndToastPastThem() {
        WebViewActivity first = open("000");
        finishPage(first);
        assertFalse(enabled(first, R.id.iv_prev));
        assertTrue(enabled(first, R.id.iv_next));
        // performClick runs the listener even on a disabled view, so this reaches the reader's own
        // first-chapter check and its toast.
        click(first, R.id.iv_prev);
        assertEquals("Already at the first chapter.", ShadowToast.getTextOfLatestToast());

        WebViewActivity last = open("010");
        finishPage(last);
        assertTrue(enabled(last, R.id.iv_prev));
        assertFalse(enabled(last, R.id.iv_next));
        click(last, R.id.iv_next);
        assertEquals("Already at the last chapter.", ShadowToast.getTextOfLatestToast());
        // The page must stay on the last chapter after the refused move.
        assertTrue(loadedHtml(last).contains("<h1>Chapter 11</h1>"));
    }

    @Test
    public void zoomStepsTheFontSizeAndIsSavedForTheNextChapter() {
        WebViewActivity activity = open("001");
        // With nothing saved, the zoom level is 0 and zoom-out is disabled. The asserted sizes fit
        // 12 + 2 × level pt: level 2 gives 16, level 1 gives 14 and level 9 gives 30.
        assertFalse(enabled(activity, R.id.iv_zoomout));

        click(activity, R.id.iv_zoomin);
        click(activity, R.id.iv_zoomin);
        assertTrue(lastScript(activity).contains("body { font-size: 16pt !important; }"));
        // Each step is saved at once, not only on leaving.
        assertEquals(2, prefs.getInt("zoomLevel", -1));
        assertTrue(enabled(activity, R.id.iv_zoomout));

        click(activity, R.id.iv_zoomout);
        assertTrue(lastScript(activity).contains("font-size: 14pt"));

        // A new reader reads saved level 1 and applies 14pt after its page finishes.
        WebViewActivity later = open("002");
        finishPage(later);
        assertTrue(lastScript(later).contains("font-size: 14pt"));
    }

    @Test
    public void zoomStopsAtItsUpperBound() {
        // 10 is the ceiling: zoom-in starts disabled and a click leaves 10 saved, while zoom-out
        // reaches 9, which is 30pt.
        prefs.edit().putInt("zoomLevel", 10).commit();
        WebViewActivity activity = open("001");
        assertFalse(enabled(activity, R.id.iv_zoomin));

        click(activity, R.id.iv_zoomin);

        assertEquals(10, prefs.getInt("zoomLevel", -1));
        click(activity, R.id.iv_zoomout);
        assertTrue(lastScript(activity).contains("font-size: 30pt"));
    }

    @Test
    public void colourSchemeDialogAppliesAndSavesTheChosenRow() {
        WebViewActivity activity = open("004");
        finishPage(activity);

        click(activity, R.id.iv_setup);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.row_gray_bg_black_text) instanceof TextView);

        // Picking the black row injects script setting a #000000 background and #FFFFFF text,
        // saves the background and closes the dialog.
        dialog.findViewById(R.id.row_black_bg_white_text).performClick();

        assertTrue(lastScript(activity).contains("backgroundColor = '#000000'"));
        assertTrue(lastScript(activity).contains("color = '#FFFFFF'"));
        assertEquals("#000000", prefs.getString("backgroundColor", null));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scrollPositionIsSavedPerChapterAndRestoredAfterThePageFinishes() {
        WebViewActivity activity = open("003");
        finishPage(activity);
        webView(activity).scrollTo(0, 420);

        // Leaving a chapter through next saves its scroll under "scroll_pos_a" plus its
        // identifier, here "scroll_pos_a003" = 420.
        click(activity, R.id.iv_next);
        assertEquals(420, prefs.getInt("scroll_pos_a003", -1));

        WebViewActivity again = open("003");
        // The saved position is applied only after the page finishes, so a freshly opened reader
        // still sits at 0.
        assertEquals(0, webView(again).getScrollY());
        finishPage(again);
        assertEquals(420, webView(again).getScrollY());
    }

    @Test
    public void indexButtonSavesScrollAndReturnsToTheList() {
        WebViewActivity activity = open("002");
        finishPage(activity);
        webView(activity).scrollTo(0, 77);

        // The index button saves the current scroll (77) before finishing back to the list.
        click(activity, R.id.iv_index);

        assertTrue(activity.isFinishing());
        assertEquals(77, prefs.getInt("scroll_pos_a002", -1));
    }

    @Test
    public void toolbarHomeReturnsToTheList() {
        WebViewActivity activity = open("002");

        Toolbar toolbar = activity.findViewById(R.id.toolbar_webview);
        // The toolbar gives its navigation button no id, so it is found by type among the
        // children.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // the home (up) button
            }
        }

        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsAfterAPageFinishesOnlyWhenTheCooldownAllows() {
        // A fresh install has no recorded showing, so the cooldown allows an ad.
        WebViewActivity activity = open("006");
        assertTrue(AdCooldownManager.canShowAd(activity));

        finishPage(activity);
        // The delayed check after the page finishes loads and shows the interstitial through
        // posted tasks. This idle runs them, and the showing is recorded.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AdCooldownManager.canShowAd(activity));
    }
}
