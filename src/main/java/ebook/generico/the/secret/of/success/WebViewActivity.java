package ebook.generico.the.secret.of.success;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Single-screen reader. All state lives in instance fields and the one preferences file, and all
 * WebView and view work runs on the main thread through lifecycle callbacks, click listeners and
 * WebView callbacks.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so helpers that touch it check for null first.
     */
    private WebView webView;
    private ImageView ivIndex, ivPrev, ivNext, ivZoomIn, ivZoomOut, ivSetup;
    private Toolbar toolbar;
    private static final String TAG = "WebViewActivity";
    private InterstitialAd mInterstitialAd;
    /**
     * Names the chapter whose page has finished loading. Scroll positions are saved and restored
     * under this name, so a failed or pending load never writes its scroll under the wrong
     * chapter.
     */
    private String currentFileResourceName; // Chapter confirmed to be visible
    /**
     * Non-null only between a loadChapter call and the next onPageFinished, which moves it into
     * currentFileResourceName.
     */
    private String loadingChapterResourceName = null; // Chapter we are attempting to load
    private AdView mAdView;

    // Chave base para salvar a posição do scroll, completada com o nome do arquivo.
    private static final String PREF_KEY_SCROLL_PREFIX = "scroll_pos_";
    // Chaves para as preferências de UI
    private static final String PREFS_NAME = "WebViewThemePrefs";
    /**
     * Holds a CSS color string such as "#D3D3D3", written into the page's body style as is.
     */
    private static final String PREF_KEY_BG_COLOR = "backgroundColor";
    private static final String PREF_KEY_TEXT_COLOR = "textColor";
    /**
     * Holds an int from MIN_ZOOM_LEVEL to MAX_ZOOM_LEVEL, because the zoom buttons only move it
     * inside that range before saving.
     */
    private static final String PREF_KEY_ZOOM_LEVEL = "zoomLevel"; // Chave para o nível de zoom

    // Valores iniciais para o tema HTML (serão carregados de SharedPreferences)
    private String currentHtmlBackgroundColor = "#FFFFFF"; // Padrão para Branco de Fundo
    /**
     * These defaults are used only if no saved value exists, since loadThemeFromPreferences
     * overwrites both with the same values as fallbacks.
     */
    private String currentHtmlTextColor = "#000000";     // Padrão para Preto de Texto

    // Constantes para Zoom Dinâmico
    private static final float BASE_FONT_SIZE_PT = 12.0f;
    /**
     * Font size is BASE_FONT_SIZE_PT plus level times this step, so levels 0 to 10 give 12pt to
     * 32pt.
     */
    private static final float FONT_SIZE_STEP_PT = 2.0f; // Cada nível de zoom aumenta/diminui 2pt
    /**
     * Replaced in onCreate by the saved level before any button state or page depends on it.
     */
    private int currentZoomLevel = 0; // Nível de zoom padrão

    // Constantes para Limites de Navegação de Capítulos
    private static final int MIN_CHAPTER_NUMBER = 0;  // Capítulo 0 é o mínimo (a000)
    /**
     * Both bounds are inclusive and are checked against the number parsed after the leading "a",
     * so eleven chapters, a000 to a010, are reachable.
     */
    private static final int MAX_CHAPTER_NUMBER = 10; // Capítulo 10 é o máximo (a010)

    // Constantes para Limites de Zoom
    private static final int MIN_ZOOM_LEVEL = 0;  // Nível de zoom mínimo
    private static final int MAX_ZOOM_LEVEL = 10; // Nível de zoom máximo

    /**
     * Sets up the screen in an order the later steps rely on: preferences first, then views, then
     * the WebView client, then the first chapter load, then the listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any page is loaded, so the first onPageFinished already injects the saved
        // colors.
        loadThemeFromPreferences(); // Carrega o tema antes de definir o conteúdo
        loadZoomLevelFromPreferences(); // Carrega o nível de zoom salvo
        setContentView(R.layout.activity_webview);

        // Configure Toolbar
        toolbar = findViewById(R.id.toolbar_webview);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.app_name));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Shows the home item handled in onOptionsItemSelected
        }
        toolbar.setBackgroundColor(Color.BLACK);
        toolbar.setTitleTextColor(Color.WHITE);

        // Initialize control buttons
        ivIndex = findViewById(R.id.iv_index);
        ivPrev = findViewById(R.id.iv_prev);
        ivNext = findViewById(R.id.iv_next);
        ivZoomIn = findViewById(R.id.iv_zoomin);
        ivZoomOut = findViewById(R.id.iv_zoomout);
        ivSetup = findViewById(R.id.iv_setup);
        // Has to run after ivZoomIn and ivZoomOut are found, because it changes their images and
        // enabled state straight away.
        updateZoomButtonStates(); // Atualiza o estado inicial dos botões de zoom

        // Inicializa o AdView e carrega o anúncio
        mAdView = findViewById(R.id.adView_webview);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads on its own and is paused, resumed and destroyed with the activity
        // below.
        mAdView.loadAd(adRequest);

        webView = findViewById(R.id.webview);
        // JavaScript is needed because the theme and zoom are applied by scripts injected with
        // evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                applyWebViewTheme(); // Aplica o tema ao carregar uma nova página
                applyWebViewZoom();  // Aplica o zoom salvo
                
                // Commit the new chapter name as the current one
                if (loadingChapterResourceName != null) {
                    // From here on, scroll saves and prev/next steps count from this chapter.
                    currentFileResourceName = loadingChapterResourceName;
                    loadingChapterResourceName = null; // Reset for next load attempt
                    Log.d(TAG, "onPageFinished: currentFileResourceName committed to: " + currentFileResourceName);
                }

                // Delay scroll restoring and ad showing slightly to ensure content is fully rendered
                webView.postDelayed(() -> {
                    // The one-second delay gives the injected font size time to reflow the page,
                    // so the saved Y offset points at the same text it did when saved.
                    restoreCurrentScrollPosition(); // Usa currentFileResourceName
                    showInterstitialAdIfReady();
                }, 1000); // Delay de 1 segundo
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e(TAG, "WebView error: " + errorCode + " " + description);
            }
        });

        loadInterstitialAd(); // Carrega o anúncio intersticial
        
        // Get the file identifier from the intent and load the corresponding content
        String fileIdentifier = getIntent().getStringExtra("FILE_IDENTIFIER");
        if (fileIdentifier != null && !fileIdentifier.isEmpty()) {
            // Builds the resource name, e.g. an identifier of "003" gives "a003". It is stored as
            // current before loading so the buttons and the prev/next fallback have a chapter even
            // if the page never finishes.
            currentFileResourceName = "a" + fileIdentifier; // Initial set for loadChapter's prev/next logic, will be updated by onPageFinished
            updateNavigationButtonStates(currentFileResourceName); // Update buttons for initial chapter
            loadChapter(currentFileResourceName, false, true); 
        } else {
            Log.e(TAG, "No FILE_IDENTIFIER extra found in Intent");
            // With no identifier, both chapter names stay null, so both navigation buttons end up
            // disabled and scroll is never saved or restored.
            webView.loadData("<html><body><h1>Error: No file identifier provided.</h1></body></html>", "text/html", "UTF-8");
            currentFileResourceName = null; // No current file if no identifier
            updateNavigationButtonStates(null); // Update buttons for no chapter
        }

        // Set click listeners for control buttons
        setupButtonClickListeners();
    }

    /**
     * Reads the two theme colors, falling back to white background and black text when nothing has
     * been saved yet.
     */
    private void loadThemeFromPreferences() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Carregar tema HTML (valores antigos de background/text)
        currentHtmlBackgroundColor = prefs.getString(PREF_KEY_BG_COLOR, "#FFFFFF");
        currentHtmlTextColor = prefs.getString(PREF_KEY_TEXT_COLOR, "#000000");
        Log.d(TAG, "Loaded theme from prefs: BG=" + currentHtmlBackgroundColor + ", Text=" + currentHtmlTextColor);
    }

    /**
     * apply() writes the preferences asynchronously, so the click that picked a theme is not
     * blocked by disk I/O.
     */
    private void saveThemeToPreferences() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_KEY_BG_COLOR, currentHtmlBackgroundColor);
        editor.putString(PREF_KEY_TEXT_COLOR, currentHtmlTextColor);
        editor.apply();
        Log.d(TAG, "Saved theme to prefs: BG=" + currentHtmlBackgroundColor + ", Text=" + currentHtmlTextColor);
    }

    /**
     * Reads the saved zoom level, with level 0 (12pt) used when no value is stored.
     */
    private void loadZoomLevelFromPreferences() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        currentZoomLevel = prefs.getInt(PREF_KEY_ZOOM_LEVEL, 0); // Padrão é 0 (100%, 12pt)
        Log.d(TAG, "Loaded zoom level from prefs: " + currentZoomLevel);
    }

    private void saveZoomLevelToPreferences() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PREF_KEY_ZOOM_LEVEL, currentZoomLevel);
        editor.apply();
        Log.d(TAG, "Saved zoom level to prefs: " + currentZoomLevel);
    }
    
    /**
     * Sets inline background and text colors on the current document's body. It runs on every page
     * finish and on resume, because a newly loaded page starts without these styles.
     */
    private void applyWebViewTheme() {
        if (webView == null) return;

        String styledCss = String.format(Locale.US,
                "document.body.style.backgroundColor = '%s';" +
                "document.body.style.color = '%s';",
                currentHtmlBackgroundColor, currentHtmlTextColor);
        // More robust JS: check if body exists and then apply styles.
        // This avoids errors if document.body is not yet available.
        String script = "javascript:(function() { if(document.body) { " + styledCss + " } })()";
        // A null callback drops the script's result, since only its side effect on the page is
        // needed.
        webView.evaluateJavascript(script, null);
        Log.d(TAG, "Applied WebView theme: BG=" + currentHtmlBackgroundColor + ", Text=" + currentHtmlTextColor);
    }

    /**
     * Sets the page font size by adding or reusing one style element with a fixed id in the
     * document head. Repeated calls replace its rule instead of stacking new style tags.
     */
    private void applyWebViewZoom() {
        if (webView == null) return;

        // Example: level 3 gives 12 + 3 * 2 = 18pt, and level 10 gives 32pt.
        float newFontSizePt = BASE_FONT_SIZE_PT + (currentZoomLevel * FONT_SIZE_STEP_PT);
        // Each possible size is a whole number, so "#.##" prints it with no fraction, e.g. 18.0
        // becomes "18", and the CSS value reads "18pt".
        DecimalFormat df = new DecimalFormat("#.##"); 
        String formattedFontSize = df.format(newFontSizePt);

        // Apply style or update existing style tag
        String script = String.format(Locale.US, 
            "(function() {" +
            "    var head = document.head || document.getElementsByTagName('head')[0];" +
            "    if (!head) { return; }" +
            "    var styleId = 'custom-body-zoom-style';" +
            "    var styleElement = document.getElementById(styleId);" +
            "    if (!styleElement) {" +
            "        styleElement = document.createElement('style');" +
            "        styleElement.id = styleId;" +
            "        styleElement.type = 'text/css';" +
            "        head.appendChild(styleElement);" +
            "    }" +
            "    styleElement.innerHTML = 'body { font-size: %spt !important; }';" +
            "})()", formattedFontSize);
            // Added !important to font-size in the style to override anything else.
        
        webView.evaluateJavascript("javascript:" + script, null);
        // The script returns early when the document has no head yet. On resume before the first
        // page, this call can therefore change nothing, and onPageFinished applies the size again
        // later.
        Log.d(TAG, "Applied dynamic style zoom: Level=" + currentZoomLevel + ", FontSize=" + formattedFontSize + "pt");
    }

    /**
     * Swaps each zoom button's image and enabled state at the range ends. At level 0 only zoom in
     * works, and at level 10 only zoom out works.
     */
    private void updateZoomButtonStates() {
        // Zoom In button
        if (currentZoomLevel >= MAX_ZOOM_LEVEL) {
            ivZoomIn.setImageResource(R.drawable.zoomin_disabled);
            ivZoomIn.setEnabled(false);
        } else {
            ivZoomIn.setImageResource(R.drawable.zoomin);
            ivZoomIn.setEnabled(true);
        }

        // Zoom Out button
        if (currentZoomLevel <= MIN_ZOOM_LEVEL) {
            ivZoomOut.setImageResource(R.drawable.zoomout_disabled);
            ivZoomOut.setEnabled(false);
        } else {
            ivZoomOut.setImageResource(R.drawable.zoomout);
            ivZoomOut.setEnabled(true);
        }
    }

    /**
     * Stores the WebView's vertical scroll offset for the committed chapter. Callers run it before
     * finishing, changing chapter or opening the theme dialog.
     */
    private void saveCurrentScrollPosition() {
        if (webView != null && currentFileResourceName != null && !currentFileResourceName.isEmpty()) {
            // getScrollY gives the offset in pixels at the current font size, so a later change in
            // zoom can shift which text the same offset shows.
            int currentY = webView.getScrollY();
            SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // One entry per chapter, e.g. chapter "a003" is stored under "scroll_pos_a003".
            editor.putInt(PREF_KEY_SCROLL_PREFIX + currentFileResourceName, currentY);
            editor.apply();
            Log.d(TAG, "Saved scroll position " + currentY + " for confirmed chapter: " + currentFileResourceName);
        } else {
            Log.d(TAG, "Skipped saving scroll. WebView: " + (webView != null) + ", currentFileResourceName: " + currentFileResourceName);
        }
    }

    /**
     * Called one second after a page finishes. It reads the entry for currentFileResourceName,
     * which onPageFinished has already updated to the new chapter.
     */
    private void restoreCurrentScrollPosition() {
        if (webView != null && currentFileResourceName != null && !currentFileResourceName.isEmpty()) {
            SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            int savedY = prefs.getInt(PREF_KEY_SCROLL_PREFIX + currentFileResourceName, 0);
            Log.d(TAG, "Attempting to restore scroll for confirmed chapter: " + currentFileResourceName + " to Y: " + savedY);
            // A missing entry reads as 0, and the page already starts at the top, so only positive
            // offsets need a scroll.
            if (savedY > 0) { // Only scroll if there's a saved position greater than 0
                webView.scrollTo(0, savedY);
                Log.d(TAG, "Restored scroll position " + savedY + " for " + currentFileResourceName);
            } else {
                 Log.d(TAG, "No scroll position > 0 to restore for " + currentFileResourceName + " or already at top.");
            }
        } else {
            Log.d(TAG, "Skipped restoring scroll. WebView: " + (webView != null) + ", currentFileResourceName: " + currentFileResourceName);
        }
    }

    /**
     * Requests an interstitial and keeps it in mInterstitialAd once it arrives. The callbacks set
     * below ask for a replacement each time an ad is shown, dismissed or fails to show.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.admobAdUnitInterstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The callback stores the ad, so until it fires, showInterstitialAdIfReady
                        // sees null and only starts another load.
                        mInterstitialAd = ad;
                        Log.i(TAG, "Interstitial ad loaded.");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Interstitial ad was dismissed.");
                                loadInterstitialAd(); // Load the next ad
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.e(TAG, "Interstitial ad failed to show: " + adError.getMessage());
                                loadInterstitialAd(); // Try to load a new ad
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Interstitial ad showed fullscreen content.");
                                // Clearing the field here stops the same ad object from being
                                // passed to show() on the next page finish.
                                mInterstitialAd = null; // Ad can only be shown once
                                // Records the showing with AdCooldownManager, which
                                // showInterstitialAdIfReady asks before every show.
                                AdCooldownManager.recordAdShown(WebViewActivity.this); // Record ad shown
                                loadInterstitialAd(); // Load the next ad for future use
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e(TAG, "Interstitial ad failed to load: " + loadAdError.getMessage());
                        // On failure nothing retries here; the next page finish that passes the
                        // cooldown check starts a new load.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Called after each finished page, so a chapter change can show an ad. It shows only when
     * AdCooldownManager allows it and an ad has already loaded.
     */
    private void showInterstitialAdIfReady() {
        if (AdCooldownManager.canShowAd(this)) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(WebViewActivity.this);
            } else {
                Log.d(TAG, "Interstitial ad was not ready (null), but cooldown allows. Attempting to load.");
                // Does not show the ad once it arrives; the fresh ad waits for a later page
                // finish.
                loadInterstitialAd(); // Attempt to load an ad if not ready
            }
        } else {
            Log.d(TAG, "Interstitial ad cooldown not met.");
        }
    }

    /**
     * Enables prev and next from the number after the first character of the name. Example: "a003"
     * gives prev 2 and next 4, both enabled, while "a010" gives next 11, above MAX_CHAPTER_NUMBER,
     * so next is disabled.
     */
    private void updateNavigationButtonStates(String chapterResName) {
        boolean canGoPrev = false;
        boolean canGoNext = false;
        int prevChapterNum = -1;
        int nextChapterNum = -1;

        if (chapterResName != null && chapterResName.length() > 1) {
            try {
                // A null name, a one-character name or a non-numeric tail leaves both flags false,
                // which disables both buttons.
                int currentChapterNum = Integer.parseInt(chapterResName.substring(1));
                prevChapterNum = currentChapterNum - 1;
                nextChapterNum = currentChapterNum + 1;

                if (prevChapterNum >= MIN_CHAPTER_NUMBER) {
                    canGoPrev = true;
                }
                if (nextChapterNum <= MAX_CHAPTER_NUMBER) {
                    canGoNext = true;
                }
            } catch (NumberFormatException e) {
                Log.e(TAG, "Error parsing chapter number in updateNavigationButtonStates: " + chapterResName, e);
            }
        }

        if (canGoPrev) {
            ivPrev.setImageResource(R.drawable.prev);
            ivPrev.setEnabled(true);
        } else {
            ivPrev.setImageResource(R.drawable.prev_disabled);
            ivPrev.setEnabled(false);
        }

        if (canGoNext) {
            ivNext.setImageResource(R.drawable.next);
            ivNext.setEnabled(true);
        } else {
            ivNext.setImageResource(R.drawable.next_disabled);
            ivNext.setEnabled(false);
        }
    }

    /**
     * Reads the named raw resource as text and loads it into the WebView. Any failure loads an
     * inline error page instead, and that page still fires onPageFinished.
     */
    private void loadChapter(String chapterResName, boolean preserveScroll, boolean isInitialOrNonSequentialLoad) {
        // Marks the chapter as pending. currentFileResourceName keeps the previous chapter until
        // the page finishes.
        loadingChapterResourceName = chapterResName;
        // Buttons follow the requested chapter at once, before the load succeeds or fails.
        updateNavigationButtonStates(loadingChapterResourceName);

        // This check comes after the pending name is stored, so an empty request leaves the empty
        // name pending.
        if (loadingChapterResourceName == null || loadingChapterResourceName.isEmpty()) {
            Log.e(TAG, "File resource name is null or empty. Cannot load chapter.");
            webView.loadData("<html><body><h1>Error: Invalid file identifier.</h1></body></html>", "text/html", "UTF-8");
            return;
        }

        Log.d(TAG, "Attempting to load chapter: " + loadingChapterResourceName);
        
        try {
            // getIdentifier returns 0 when no raw resource has this name, and that case is handled
            // below without an exception.
            int resId = getResources().getIdentifier(loadingChapterResourceName, "raw", getPackageName());
            if (resId == 0) {
                Log.e(TAG, "Raw resource not found: " + loadingChapterResourceName);
                webView.loadData("<html><body><h1>Error: File not found</h1><p>Resource ID for '" + loadingChapterResourceName + "' could not be found.</p></body></html>", "text/html", "UTF-8");
                return; // Exit if resource not found
            }

            InputStream inputStream = getResources().openRawResource(resId);
            // InputStreamReader without a charset decodes with the platform default, which is
            // UTF-8 on Android.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder htmlContent = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so one newline is appended per line to keep the
                // HTML's line structure.
                htmlContent.append(line).append("\n");
            }
            reader.close();
            inputStream.close();

            String htmlString = htmlContent.toString();
            // A null base URL means the page has no origin to resolve relative links against; the
            // HTML is passed as a string.
            webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
            Log.d(TAG, "Successfully initiated loading for chapter: " + loadingChapterResourceName);
            // Theme application is handled in onPageFinished

        } catch (IOException e) {
            Log.e(TAG, "Error loading raw resource: " + loadingChapterResourceName, e);
            // Puts the exception message straight into the error page's HTML.
            webView.loadData("<html><body><h1>Error loading file</h1><p>" + e.getMessage() + "</p></body></html>", "text/html", "UTF-8");
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "Raw resource not found (Resources.NotFoundException): " + loadingChapterResourceName, e);
            webView.loadData("<html><body><h1>Error: File not found</h1><p>Resource ID for '" + loadingChapterResourceName + "' threw NotFoundException.</p></body></html>", "text/html", "UTF-8");
        }
    }

    /**
     * Wires all six control buttons. Index, prev, next and setup save the scroll first, so the
     * position of the chapter being left is stored before anything else changes.
     */
    private void setupButtonClickListeners() {
        ivIndex.setOnClickListener(v -> {
            // finish() closes this screen, so the save has to happen before it.
            saveCurrentScrollPosition(); // Save scroll position before leaving
            Log.d(TAG, "Index button clicked - returning to MainActivity");
            finish(); 
        });

        ivPrev.setOnClickListener(v -> {
            saveCurrentScrollPosition(); // Save scroll position before changing chapter
            Log.d(TAG, "Previous button clicked");
            // Steps from the committed chapter, so a tap while another load is pending moves
            // relative to the last finished page. It falls back to the pending name only when
            // nothing is committed.
            String refChapterForPrev = currentFileResourceName != null ? currentFileResourceName : loadingChapterResourceName;
            if (refChapterForPrev != null && refChapterForPrev.length() > 1) {
                try {
                    int chapterNum = Integer.parseInt(refChapterForPrev.substring(1));
                    chapterNum--;
                    if (chapterNum >= MIN_CHAPTER_NUMBER) {
                        // Pads to three digits, e.g. 2 becomes "a002", to match the raw resource
                        // names.
                        String prevChapter = String.format(Locale.US, "a%03d", chapterNum);
                        // Hides the page until the new chapter finishes; its scroll is then
                        // restored from the saved entry, if any.
                        loadChapter(prevChapter, true, false);
                    } else {
                        Toast.makeText(this, "Already at the first chapter.", Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException e) {
                    Log.e(TAG, "Error parsing chapter number for prev: " + refChapterForPrev, e);
                    Toast.makeText(this, "Error processing chapter number.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.w(TAG, "ivPrev: Cannot determine previous chapter from: " + refChapterForPrev);
                Toast.makeText(this, "Cannot determine current chapter.", Toast.LENGTH_SHORT).show();
            }
        });

        ivNext.setOnClickListener(v -> {
            saveCurrentScrollPosition(); // Save scroll position before changing chapter
            Log.d(TAG, "Next button clicked");
            String refChapterForNext = currentFileResourceName != null ? currentFileResourceName : loadingChapterResourceName;
            if (refChapterForNext != null && refChapterForNext.length() > 1) {
                try {
                    int chapterNum = Integer.parseInt(refChapterForNext.substring(1));
                    chapterNum++;
                    if (chapterNum <= MAX_CHAPTER_NUMBER) {
                        String nextChapter = String.format(Locale.US, "a%03d", chapterNum);
                        loadChapter(nextChapter, true, false);
                    } else {
                        Toast.makeText(this, "Already at the last chapter.", Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException e) {
                    Log.e(TAG, "Error parsing chapter number for next: " + refChapterForNext, e);
                    Toast.makeText(this, "Error processing chapter number.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.w(TAG, "ivNext: Cannot determine next chapter from: " + refChapterForNext);
                Toast.makeText(this, "Cannot determine current chapter.", Toast.LENGTH_SHORT).show();
            }
        });

        // Each step changes the font by FONT_SIZE_STEP_PT. The guard repeats the button's disabled
        // state as a second bound on the range.
        ivZoomIn.setOnClickListener(v -> {
            if (currentZoomLevel < MAX_ZOOM_LEVEL) {
                currentZoomLevel++;
                // Applies to the page already shown, then saves the level, so later pages and
                // later launches use it too.
                applyWebViewZoom();
                saveZoomLevelToPreferences(); // Salva o nível de zoom
                updateZoomButtonStates();
                Log.d(TAG, "Zoom In clicked. New level: " + currentZoomLevel);
            }
        });

        ivZoomOut.setOnClickListener(v -> {
            if (currentZoomLevel > MIN_ZOOM_LEVEL) {
                currentZoomLevel--;
                applyWebViewZoom();
                saveZoomLevelToPreferences(); // Salva o nível de zoom
                updateZoomButtonStates();
                Log.d(TAG, "Zoom Out clicked. New level: " + currentZoomLevel);
            }
        });

        // Opens a dialog with three fixed color schemes. Each row applies its colors to the
        // current page, saves them and closes the dialog.
        ivSetup.setOnClickListener(v -> {
            saveCurrentScrollPosition(); // Save scroll position before showing the dialog
            Log.d(TAG, "Setup button clicked");

            // The dialog is created before the row listeners are set, so each listener can capture
            // it and dismiss it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // Inflate e define o título customizado
            View customTitleView = getLayoutInflater().inflate(R.layout.dialog_custom_title, null);
            builder.setCustomTitle(customTitleView);

            // Inflate o layout do diálogo principal (com as opções de tema)
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_color_scheme, null);
            builder.setView(dialogView);

            final AlertDialog dialog = builder.create();

            // Find the rows by their IDs and set click listeners
            View rowDark = dialogView.findViewById(R.id.row_black_bg_white_text); 
            if (rowDark != null) {
                rowDark.setOnClickListener(vRow -> {
                    Log.d(TAG, "Black theme row clicked");
                    // Black background with white text. The gray and light rows below follow the
                    // same steps with their own colors.
                    currentHtmlBackgroundColor = "#000000"; 
                    currentHtmlTextColor = "#FFFFFF";
                    applyWebViewTheme();
                    saveThemeToPreferences();
                    Toast.makeText(WebViewActivity.this, "Tema escuro aplicado", Toast.LENGTH_SHORT).show();
                    // Only the custom rows close the dialog here; otherwise the dialog's default
                    // cancel behavior applies.
                    dialog.dismiss();
                });
            }

            View rowGray = dialogView.findViewById(R.id.row_gray_bg_black_text);
            if (rowGray != null) {
                rowGray.setOnClickListener(vRow -> {
                    Log.d(TAG, "Gray theme row clicked");
                    currentHtmlBackgroundColor = "#D3D3D3"; 
                    currentHtmlTextColor = "#000000";
                    applyWebViewTheme();
                    saveThemeToPreferences();
                    Toast.makeText(WebViewActivity.this, "Tema cinza aplicado", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                });
            }

            View rowLight = dialogView.findViewById(R.id.row_white_bg_black_text); 
            if (rowLight != null) {
                rowLight.setOnClickListener(vRow -> {
                    Log.d(TAG, "White theme row clicked");
                    currentHtmlBackgroundColor = "#FFFFFF"; 
                    currentHtmlTextColor = "#000000";
                    applyWebViewTheme();
                    saveThemeToPreferences();
                    Toast.makeText(WebViewActivity.this, "Tema claro aplicado", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                });
            }

            // A row missing from the layout gets no listener, and the dialog still shows.
            dialog.show();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, turned on in onCreate, closes the screen without saving the
        // scroll position, unlike the index button.
        if (item.getItemId() == android.R.id.home) {
            finish(); // Back button
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Pauses the banner before the activity pauses.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, before the first page has loaded. The injected scripts
        // then find no body or head and do nothing, and onPageFinished applies the styles later.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // Re-injects the stored colors and font size into whatever page is currently shown.
        applyWebViewTheme(); // Re-apply theme
        applyWebViewZoom(); // Re-apply zoom
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the WebView and the activity are torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Dropping the reference lets the loaded interstitial be collected along with this
        // activity.
        mInterstitialAd = null; // Release interstitial ad resources
        if (webView != null) {
            // Clean up WebView resources
            webView.destroy(); 
            // Nulling the field makes the null checks in the theme, zoom and scroll helpers skip
            // any later call.
            webView = null;
        }
        super.onDestroy();
    }
}
