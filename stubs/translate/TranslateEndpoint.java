/*
 * Stand-in for the web translation endpoint that AutoTranslator calls
 * (https://translate.googleapis.com/translate_a/single), which can't be reached here. Installed as
 * the https handler, it answers that host in the endpoint's response shape and refuses every other
 * host. There is no translation engine: the answer spells q in the target's script, letter by
 * letter (Arabic letters in Latin for a Latin target, Latin letters in Arabic for "ar").
 */
package translate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TranslateEndpoint extends URLStreamHandler implements URLStreamHandlerFactory {
    private static final String HOST = "translate.googleapis.com";
    private static final String ARABIC = "ءآأؤإئابةتثجحخدذرزسشصضطظعغفقكلمنهوىي";
    private static final String[] LATIN = {"'", "a", "a", "w", "i", "y", "a", "b", "a", "t", "th",
            "j", "h", "kh", "d", "dh", "r", "z", "s", "sh", "s", "d", "t", "z", "'", "gh", "f", "q",
            "k", "l", "m", "n", "h", "w", "a", "y"};
    /** The Arabic letter for each of a to z. */
    private static final String LATIN_IN_ARABIC = "ابكديفجهيجكلمنوبقرستوفوكيز";

    private TranslateEndpoint() { }

    /** Makes this the JVM's https handler; once per JVM, as URL allows. */
    public static void install() {
        try {
            URL.setURLStreamHandlerFactory(new TranslateEndpoint());
        } catch (Error alreadyInstalled) { }
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return "https".equals(protocol) ? this : null;
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        if (!HOST.equals(url.getHost())) throw new IOException("No network to " + url.getHost());
        Map<String, String> query = new HashMap<>();
        for (String pair : url.getQuery().split("&")) {
            int eq = pair.indexOf('=');
            query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String q = query.get("q");
        String body = "[[[\"" + escape(spell(q, query.get("tl"))) + "\",\"" + escape(q)
                + "\",null,null,10]],null,\"auto\"]";
        return new HttpURLConnection(url) {
            @Override public void connect() { connected = true; }
            @Override public void disconnect() { }
            @Override public boolean usingProxy() { return false; }
            @Override public int getResponseCode() { return HTTP_OK; }
            @Override public InputStream getInputStream() {
                return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
            }
        };
    }

    private static String spell(String text, String targetLang) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            int arabic = ARABIC.indexOf(c);
            int latin = "abcdefghijklmnopqrstuvwxyz".indexOf(Character.toLowerCase(c));
            if ("ar".equals(targetLang) && latin >= 0) out.append(LATIN_IN_ARABIC.charAt(latin));
            else if (!"ar".equals(targetLang) && arabic >= 0) out.append(LATIN[arabic]);
            else out.append(c);
        }
        return out.toString();
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
