package http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the server sets (such as the login cookie) for the life of the process and sends
 * them back with later requests to the same host.
 */
public final class CookieStore implements CookieJar {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        List<Cookie> kept = cookies.computeIfAbsent(url.host(), host -> new ArrayList<>());
        for (Cookie cookie : received) {
            kept.removeIf(old -> old.name().equals(cookie.name()) && old.path().equals(cookie.path()));
            kept.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> kept = cookies.get(url.host());
        List<Cookie> result = new ArrayList<>();
        if (kept == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        kept.removeIf(cookie -> cookie.expiresAt() < now);
        for (Cookie cookie : kept) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
