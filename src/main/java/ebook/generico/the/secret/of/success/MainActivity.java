/*
 * Lists chapters read from a bundled RSS resource and opens a chosen chapter's file identifier in
 * WebViewActivity, showing an interstitial ad first when the cooldown allows. onCreate wires the
 * list and starts ad SDK initialization, whose callback loads the banner and the first
 * interstitial. A click stores the identifier in fileIdentifierGlobal and sets cliqueiNumCapitulo;
 * if an interstitial is shown, navigation waits until the ad's dismiss or show-failure callback
 * reads those fields. Each displayed interstitial is recorded with AdCooldownManager, which blocks
 * further ads for one minute. onResume also tries to show an interstitial, but with no pending
 * navigation.
 */
package ebook.generico.the.secret.of.success;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ebook.generico.the.secret.of.success.databinding.ActivityMainBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MainActivity extends AppCompatActivity implements LinkAdapter.OnItemClickListener {
    private static final String TAG = "MainActivity";
    /**
     * Set by onItemClick and cleared by onResume or by the dismiss and show-failure callbacks; a
     * callback that finds it true opens the pending chapter.
     */
    private boolean cliqueiNumCapitulo = false;
    private RecyclerView recyclerView;
    private LinkAdapter adapter;
    /**
     * Shared with the adapter, so parseRss fills this same list and then notifies the adapter.
     */
    private List<RssItem> rssItemList = new ArrayList<>();
    private ActivityMainBinding binding;
    private AdView mAdView;
    /**
     * Null before a load completes, after a load failure, and once an ad has been displayed,
     * dismissed or failed to show.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Identifier of the last clicked chapter, read by the ad callbacks after the ad closes; it
     * starts empty, which navigateToWebViewActivity rejects.
     */
    private String fileIdentifierGlobal="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setBackgroundColor(Color.BLACK);
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.toolbar.setTitle(getString(R.string.app_name));

        // Ads are requested only after initialization completes; until then mAdView stays null,
        // which the lifecycle methods check before use.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                Log.d(TAG, "Mobile Ads SDK Initialized.");
                loadBannerAd();
                loadInterstitialAd();
            }
        });



        recyclerView = findViewById(R.id.recyclerView_links);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LinkAdapter(this, rssItemList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The divider follows the layout manager's orientation, which is vertical by default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                layoutManager.getOrientation());

        // Definir o drawable para o divisor
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(this,android.R.color.darker_gray)));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Carregar e parsear o RSS
        parseRss();
    }

    private void loadBannerAd() {
        // Encontre o AdView de Banner
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous and mInterstitialAd is set only in onAdLoaded, so callers that
        // find it null proceed without waiting.
        InterstitialAd.load(this, getString(R.string.admobAdUnitInterstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded (Interstitial)");

                        // The callback is attached before any show call, so every display,
                        // dismissal or show failure of this ad reports back here.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad was dismissed.");
                                mInterstitialAd = null;
                                loadInterstitialAd(); // Recarrega para o próximo uso
                                // Only a chapter click sets the flag, so an ad shown from onResume
                                // closes without opening anything; clearing the flag first keeps a
                                // later callback from navigating again.
                                if (cliqueiNumCapitulo) {
                                    cliqueiNumCapitulo = false;
                                    //abrir o web view activity
                                    navigateToWebViewActivity(fileIdentifierGlobal);
                                }

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.e(TAG, "Ad failed to show: " + adError.getMessage());
                                mInterstitialAd = null;
                                loadInterstitialAd();
                                // A failed show still opens the chapter, so the click is not lost.
                                if (cliqueiNumCapitulo) {
                                    cliqueiNumCapitulo = false;
                                    //abrir o web view activity
                                    navigateToWebViewActivity(fileIdentifierGlobal);
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad showed full screen content.");
                                // The time is recorded on display, not on click, and starts the
                                // window that canShowAd checks: an ad displayed at T blocks ads
                                // until T plus 60000 ms.
                                AdCooldownManager.recordAdShown(MainActivity.this);
                                mInterstitialAd = null;
                                loadInterstitialAd();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e(TAG, "onAdFailedToLoad (Interstitial): " + loadAdError.getMessage());
                        // No retry here; a later onResume, click or dismissal starts the next
                        // load.
                        mInterstitialAd = null;
                    }
                });
    }

    // Método auxiliar para navegar para a WebViewActivity
    private void navigateToWebViewActivity(String fileIdentifier) {
        // Null and empty identifiers are logged and dropped, which includes the initial empty
        // fileIdentifierGlobal.
        if (fileIdentifier != null && !fileIdentifier.isEmpty()) {
            Log.d(TAG, "Navigating to WebViewActivity with: " + fileIdentifier);
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("FILE_IDENTIFIER", fileIdentifier);
            startActivity(intent);
        } else {
            Log.e(TAG, "File identifier is null or empty. Cannot navigate.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // Returning to this screen cancels any pending chapter, so an ad shown now closes without
        // reopening a chapter.
        cliqueiNumCapitulo = false;
        // For example, with the last ad at T, a resume at T plus 30000 gives 30000 below 60000, so
        // no ad; at T plus 60000 one may show.
        if (AdCooldownManager.canShowAd(this)) {
            Log.d(TAG, "onResume: Cooldown allows ad to be shown.");
            if (mInterstitialAd != null) {
                mInterstitialAd.show(MainActivity.this);
            } else {
                Log.d(TAG, "onResume: Interstitial ad not ready. Attempting to load.");
                // Nothing is shown on this resume; the load only prepares an ad for a later call.
                loadInterstitialAd();
            }
        } else {
            Log.d(TAG, "onResume: Ad cooldown active.");
        }
    }

    @Override
    protected void onPause() {
        // The banner exists only after SDK initialization has finished, so it may still be null
        // here.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onItemClick(RssItem item) {
        // The identifier and flag are stored before the ad checks, so the ad callbacks can
        // navigate once the ad closes.
        String fileIdentifier = item.getFileName();
        cliqueiNumCapitulo = true;
        fileIdentifierGlobal = fileIdentifier;

        if (fileIdentifier != null && !fileIdentifier.isEmpty()) {
            Log.d(TAG, "onItemClick: Item clicked with fileIdentifier: " + fileIdentifier);

            if (AdCooldownManager.canShowAd(this)) {
                Log.d(TAG, "onItemClick: Cooldown allows ad to be shown.");
                // When an ad is shown, navigation is left to the dismiss or show-failure callback
                // instead of happening here.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d(TAG, "onItemClick: Interstitial ad not ready. Attempting to load.");
                    loadInterstitialAd();
                    // With no ad ready, the chapter opens at once rather than waiting for the
                    // load.
                    navigateToWebViewActivity(fileIdentifier);
                }
            } else {
                Log.d(TAG, "onItemClick: Ad cooldown active.");
                navigateToWebViewActivity(fileIdentifier);
            }

        } else {
            Log.e(TAG, "onItemClick: File identifier is null or empty for item: " + item.getDescription());
        }
    }

    // Método para ler exclusivamente do arquivo em res/raw
    private void parseRss() {
        // The stream is closed when parsing ends, also on a parse error.
        try (InputStream rssStream = getResources().openRawResource(R.raw.rss)) {
            // Runs on the main thread during onCreate and adds one RssItem to rssItemList per item
            // element.
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            // A null encoding lets the parser detect it from the document itself.
            xpp.setInput(rssStream, null);
            int eventType = xpp.getEventType();
            RssItem currentItem = null;
            String tag = null;
            String text = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName returns null for text events, so tag only matters for start and end
                // tags.
                tag = xpp.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Tag names are matched ignoring case, so ITEM and item both start a
                        // record.
                        if ("item".equalsIgnoreCase(tag)) {
                            currentItem = new RssItem("", ""); // Inicializa com valores vazios
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // The latest text is kept and used by the next end tag, so a field's value
                        // is taken when its element closes.
                        text = xpp.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        // Description or file elements before the first item, such as a channel
                        // description, are skipped because currentItem is still null.
                        if (currentItem != null) {
                            if ("description".equalsIgnoreCase(tag)) {
                                currentItem.setDescription(text);
                            } else if ("file".equalsIgnoreCase(tag)) {
                                currentItem.setFileName(text); // text é o fileIdentifier
                            } else if ("item".equalsIgnoreCase(tag)) {
                                // An item is added at its closing tag, after its child elements
                                // have set its fields.
                                rssItemList.add(currentItem);
                            }
                        }
                        break;
                    case XmlPullParser.START_DOCUMENT:
                        break;
                }
                eventType = xpp.next();
            }
            // One refresh after the loop, because items were added straight to the adapter's list.
            adapter.notifyDataSetChanged(); // Atualiza a lista na UI
        } catch (XmlPullParserException | IOException e) {
            // On a parse or read error the trace is printed, any items already added stay in the
            // list, and the adapter is not notified.
            e.printStackTrace(); // Log do erro de parsing
        }
    }
}
