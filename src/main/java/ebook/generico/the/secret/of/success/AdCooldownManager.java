package ebook.generico.the.secret.of.success;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps interstitials at least one minute apart. The timestamp lives in SharedPreferences, so the
 * gap survives app restarts.
 */
public class AdCooldownManager {

    private static final String PREFS_NAME = "AdCooldownPrefs";
    private static final String KEY_LAST_AD_SHOWN_TIMESTAMP = "lastAdShownTimestamp";
    private static final long AD_COOLDOWN_MILLISECONDS = 60 * 1000; // 1 minuto em milissegundos

    /**
     * Stored 0 means an ad was never shown. Example: last shown at 1,000,000 ms gives false until
     * 1,060,000 ms. A clock moved backwards gives a negative gap and so false.
     */
    public static boolean canShowAd(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long lastAdShownTimestamp = prefs.getLong(KEY_LAST_AD_SHOWN_TIMESTAMP, 0);
        long currentTime = System.currentTimeMillis();

        // Se o anúncio nunca foi mostrado, pode mostrar
        if (lastAdShownTimestamp == 0) {
            return true;
        }

        // Verifica se o tempo desde a última exibição é maior que o tempo de cooldown
        return (currentTime - lastAdShownTimestamp) >= AD_COOLDOWN_MILLISECONDS;
    }

    public static void recordAdShown(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(KEY_LAST_AD_SHOWN_TIMESTAMP, System.currentTimeMillis());
        editor.apply();
    }
}
