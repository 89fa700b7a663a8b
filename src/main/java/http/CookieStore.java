/*
 * Acts as OkHttp's cookie jar and keeps cookies per host in memory. The first time a host is asked
 * for, loadForRequest seeds its list from the stored login cookie string; it then drops expired
 * cookies and returns those that match the url. saveFromResponse merges new cookies into the
 * host's list. Both methods are synchronized because OkHttp calls them from its worker threads.
 */
package http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import app.auth.AuthPrefs;

/**
 * Keeps the cookies the server sets (such as the login cookie) and sends them back with later requests to
 * the same host; after a restart it starts from the login cookie that AuthPrefs kept.
 */
public final class CookieStore implements CookieJar {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        List<Cookie> kept = cookies.computeIfAbsent(url.host(), host -> new ArrayList<>());
        for (Cookie cookie : received) {
            // A cookie with the same name and path replaces the old one, so a renewed cookie does
            // not pile up beside the one it replaces.
            kept.removeIf(old -> old.name().equals(cookie.name()) && old.path().equals(cookie.path()));
            kept.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> kept = cookies.computeIfAbsent(url.host(), host -> stored(url));
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Expired cookies are removed from the kept list itself, not just left out of the result.
        kept.removeIf(cookie -> cookie.expiresAt() < now);
        for (Cookie cookie : kept) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private static List<Cookie> stored(HttpUrl url) {
        List<Cookie> kept = new ArrayList<>();
        // The stored value is split on "; " and each pair is parsed against this url. Pairs that
        // Cookie.parse rejects are skipped.
        for (String pair : AuthPrefs.INSTANCE.getString(AuthPrefs.cookieKey.key, "").split("; ")) {
            Cookie cookie = Cookie.parse(url, pair);
            if (cookie != null) {
                kept.add(cookie);
            }
        }
        return kept;
    }
}
