/*
 * Translates the text of a view tree into the language stored in the "LangSettings" preferences,
 * caching results in a second preferences file. apply reads the language and walks the tree
 * recursively. Each non-empty TextView that passes the script and numeric filters gets either its
 * cached translation or an AsyncTask. That task calls the Google Translate web endpoint, sets the
 * text on the main thread, and stores the result under "lang::text". applyToDialog defers the same
 * walk until the dialog view is attached, and clearCache wipes every stored translation.
 */
package com.prirotra.driver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class AutoTranslator {

    private static final String LANG_PREFS = "LangSettings";
    private static final String LANG_KEY = "selected_lang";
    private static final String CACHE_PREFS = "TranslationCache";

    /**
     * نمرر على كل TextView في الـ view tree ونترجمه حسب اللغة المختارة.
     * لو اللغة "original" مش هيعمل حاجة.
     */
    public static void apply(final Context context, View rootView) {
        if (context == null || rootView == null) return;

        SharedPreferences prefs = context.getSharedPreferences(LANG_PREFS, Context.MODE_PRIVATE);
        // A missing key defaults to "original", which turns translation off.
        String lang = prefs.getString(LANG_KEY, "original");

        if (lang.equals("original")) return;

        scanAndTranslate(context, rootView, lang);
    }

    /**
     * نسخة مخصصة للـ Dialogs — بتأجل الترجمة لحد ما الـ View يتعرض عشان الـ Dialog يكون جاهز
     */
    public static void applyToDialog(final Context context, final View dialogView) {
        if (dialogView == null) return;
        // post queues the walk on the view's message queue, so it runs after the dialog's content
        // is in place.
        dialogView.post(new Runnable() {
            @Override
            public void run() {
                apply(context, dialogView);
            }
        });
    }

    /**
     * Depth-first: ViewGroups are recursed into and TextViews are handled, which includes Buttons
     * and EditTexts since they extend TextView; other views are ignored.
     */
    private static void scanAndTranslate(Context context, View view, String targetLang) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                scanAndTranslate(context, vg.getChildAt(i), targetLang);
            }
        } else if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();

            if (text.isEmpty()) return;

            // لو الهدف عربي والنص مفيهوش لاتيني → مش محتاج ترجمة
            // لو الهدف إنجليزي والنص مفيهوش عربي → مش محتاج ترجمة
            if (targetLang.equals("ar") && !containsLatin(text)) return;
            // For any target other than "ar" or "en", both script checks are skipped and every
            // non-numeric text is sent.
            if (targetLang.equals("en") && !containsArabic(text)) return;

            // أرقام وأكواد — مش محتاجة ترجمة
            if (isMostlyNumeric(text)) return;

            SharedPreferences cache = context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
            // The key includes the language, so text cached for Arabic is not reused when English
            // is selected.
            String cacheKey = makeCacheKey(text, targetLang);
            String cached = cache.getString(cacheKey, null);

            if (cached != null) {
                tv.setText(cached);
            } else {
                // Each uncached TextView starts its own request; execute runs AsyncTasks serially,
                // so many labels are translated one after another.
                new TranslateTask(context, tv, targetLang, cacheKey).execute(text);
            }
        }
    }

    private static boolean containsLatin(String text) {
        // matches tests the whole string, hence the leading and trailing .* around the letter
        // class.
        return text.matches(".*[a-zA-Z].*");
    }

    private static boolean containsArabic(String text) {
        // U+0600 to U+06FF is the Arabic Unicode block.
        return text.matches(".*[\\u0600-\\u06FF].*");
    }

    /**
     * Example: "A12" has 2 digits and 1 letter, so it is skipped; "Order 5" has 5 letters and is
     * translated; text with no digits is not treated as numeric.
     */
    private static boolean isMostlyNumeric(String text) {
        int digits = 0;
        int letters = 0;
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) digits++;
            else if (Character.isLetter(c)) letters++;
        }
        return digits > 0 && letters <= 2;
    }

    private static String makeCacheKey(String text, String lang) {
        // For example, "ar" and "Hello" give the key "ar::Hello".
        return lang + "::" + text;
    }

    public static void clearCache(Context context) {
        context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Holds the application context rather than the activity; the TextView is still referenced
     * until the request finishes.
     */
    private static class TranslateTask extends AsyncTask<String, Void, String> {
        private final Context context;
        private final TextView textView;
        private final String targetLang;
        private final String cacheKey;

        TranslateTask(Context ctx, TextView tv, String lang, String key) {
            this.context = ctx.getApplicationContext();
            this.textView = tv;
            this.targetLang = lang;
            this.cacheKey = key;
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection con = null;
            try {
                String text = params[0];
                // The text is URL-encoded as UTF-8 so Arabic characters and spaces survive in the
                // query string.
                String urlStr = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=auto&tl="
                        + targetLang + "&dt=t&q=" + URLEncoder.encode(text, "UTF-8");
                URL url = new URL(urlStr);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestProperty("User-Agent", "Mozilla/5.0");
                // Connect and read each time out after 8 s; a timeout lands in the catch and
                // yields null, leaving the text unchanged.
                con.setConnectTimeout(8000);
                con.setReadTimeout(8000);

                BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) response.append(line);
                in.close();

                String result = response.toString();
                // A response shorter than 5 characters cannot hold any text after index 4.
                if (result.length() < 5) return null;
                // Pulls the first translated segment without a JSON parser. The segment starts at
                // index 4, after the three opening brackets and a quote, and ends at the next
                // double quote; e.g. [[["Hello","مرحبا",... gives Hello.
                int end = result.indexOf("\"", 4);
                if (end < 0) return null;
                return result.substring(4, end);

            } catch (Exception e) {
                return null;
            } finally {
                // Also releases the reader's stream when a read fails partway.
                if (con != null) con.disconnect();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, so setText is allowed here. A null or empty result caches
            // nothing, so the next apply tries the network again.
            if (result != null && !result.isEmpty()) {
                textView.setText(result);
                try {
                    SharedPreferences cache = context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
                    cache.edit().putString(cacheKey, result).apply();
                } catch (Exception ignored) {}
            }
        }
    }
}
