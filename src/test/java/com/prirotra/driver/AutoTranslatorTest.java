/*
 * Exercises AutoTranslator. It walks a view tree, requests translations for the language stored
 * under selected_lang, writes each result into its TextView and caches it in TranslationCache.
 * Setup installs TranslateEndpoint and replaces the AsyncTask executor, so each request runs at
 * once on the test thread and is counted. The tests cover nested views, the cache, the skipping
 * rules, and dialogs whose scan is posted.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import translate.TranslateEndpoint;

@RunWith(DeviceRunner.class)
public class AutoTranslatorTest {
    private static final String HELLO_AR = "مرحبا بك"; // the stand-in spells it "mrhba bk"
    /**
     * Number of translation tasks run; it starts at zero in each test because JUnit makes a new
     * instance per test method.
     */
    private int requests;

    @Before
    public void setUp() {
        TranslateEndpoint.install();
        // Each translation task runs its request at once on the test thread, and is counted.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            requests++;
            task.run();
        });
    }

    @Test
    public void translatesOnlyArabicTextToEnglishAndCachesIt() {
        lang("en");
        LinearLayout root = new LinearLayout(Device.app());
        FrameLayout inner = new FrameLayout(Device.app());
        TextView arabic = text(inner, HELLO_AR);
        root.addView(inner);
        TextView latin = text(root, "Hello");
        // Text that holds digits is left as it is even though it contains Arabic, so the one
        // request counted below is for the nested view.
        TextView numeric = text(root, "رق 12345");

        AutoTranslator.apply(Device.app(), root);
        Device.idle();

        assertEquals("mrhba bk", arabic.getText().toString());
        assertEquals("Hello", latin.getText().toString());
        assertEquals("رق 12345", numeric.getText().toString());
        assertEquals(1, requests);
        // The cache key is the target language and the source text joined by two colons.
        assertEquals("mrhba bk", cache().getString("en::" + HELLO_AR, null));
    }

    @Test
    public void cachedTranslationIsUsedWithoutRequestUntilCleared() {
        lang("en");
        // A preset cache entry wins over the endpoint: the view shows the cached value and no
        // request is made.
        cache().edit().putString("en::" + HELLO_AR, "welcome").commit();
        LinearLayout root = new LinearLayout(Device.app());
        TextView arabic = text(root, HELLO_AR);

        AutoTranslator.apply(Device.app(), root);
        Device.idle();
        assertEquals("welcome", arabic.getText().toString());
        assertEquals(0, requests);

        AutoTranslator.clearCache(Device.app());
        assertTrue(cache().getAll().isEmpty());
    }

    @Test
    public void skipsWhatNeedsNoTranslation() {
        LinearLayout root = new LinearLayout(Device.app());
        TextView arabic = text(root, HELLO_AR);
        TextView code = text(root, "AB123");
        TextView word = text(root, "ABC1");
        TextView latin = text(root, "Hello");

        // Neither a missing selected_lang nor the value original leads to any request or change.
        AutoTranslator.apply(Device.app(), root); // no language chosen
        lang("original");
        AutoTranslator.apply(Device.app(), root);
        Device.idle();
        assertEquals(0, requests);
        assertEquals(HELLO_AR, arabic.getText().toString());

        // For target ar, Arabic text stays, text of capitals and digits such as AB123 stays, and
        // ABC1 and Hello are each requested, which gives the two requests counted.
        lang("ar");
        AutoTranslator.apply(Device.app(), root);
        Device.idle();
        assertEquals(HELLO_AR, arabic.getText().toString());
        assertEquals("AB123", code.getText().toString());
        assertEquals("ابك1", word.getText().toString());
        assertEquals("هيللو", latin.getText().toString());
        assertEquals(2, requests);

        // Only the empty check keeps empty text from a request for a target other than en or ar.
        lang("fr");
        LinearLayout empty = new LinearLayout(Device.app());
        text(empty, "");
        AutoTranslator.apply(Device.app(), empty);
        Device.idle();
        assertEquals(2, requests);
    }

    @Test
    public void dialogIsTranslatedOnceThePostedScanRuns() {
        lang("en");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView arabic = text(root, HELLO_AR);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        dialog.show();
        Device.idle();

        AutoTranslator.applyToDialog(activity, root);
        // applyToDialog posts the scan rather than running it, so no request happens until the
        // looper is drained.
        assertEquals(0, requests);
        Device.idle();
        assertEquals("mrhba bk", arabic.getText().toString());
    }

    private static TextView text(android.view.ViewGroup parent, String s) {
        TextView tv = new TextView(Device.app());
        tv.setText(s);
        parent.addView(tv);
        return tv;
    }

    /**
     * Writes the target language where AutoTranslator reads it; commit finishes the write before
     * apply runs.
     */
    private static void lang(String code) {
        Device.app().getSharedPreferences("LangSettings", Context.MODE_PRIVATE).edit()
                .putString("selected_lang", code).commit();
    }

    private static SharedPreferences cache() {
        return Device.app().getSharedPreferences("TranslationCache", Context.MODE_PRIVATE);
    }
}
