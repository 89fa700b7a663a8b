/*
 * Fetches the update manifest from the configured server, parses it into a VersionInfo, and
 * returns it only when it is newer than the installed build and either not skipped by the user or
 * flagged as forced. Running as a two-argument suspend lambda, invoke builds a fresh instance
 * through create and then runs invokeSuspend, which does all the work with a blocking OkHttp call,
 * so it needs to run off the main thread. Any exception is logged and turned into null, so callers
 * only ever receive a VersionInfo or null.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import config.ConfigPreferences;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/** 检查服务器上的新版本；无可用更新或出错时返回 null */
@DebugMetadata(c = "me.wcy.music.update.UpdateManager$checkUpdate$2", f = "UpdateManager.kt", l = {}, m = "invokeSuspend")
public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Used to look up the installed package's version code, and copied into each instance made by
    // create.
    public final Context context;

    // Arity 2 matches Function2; completion is the continuation resumed when invokeSuspend
    // finishes.
    public UpdateCheckCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new UpdateCheckCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UpdateCheckCoroutine) (Continuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any network work starts.
        ResultKt.throwOnFailure(result);
        try {
            ConfigPreferences preferences = ConfigPreferences.INSTANCE;
            preferences.getClass();
            KProperty<Object> serverProperty = ConfigPreferences.delegatedProperties[0];
            String server = ConfigPreferences.updateServer.a(preferences, serverProperty);
            // An empty configured server falls back to the built-in base; the manifest path starts
            // with a slash and is concatenated directly onto whichever base is chosen.
            String url = (server.length() == 0 ? "https://updates.example" : server).concat("/chuting-update.json");
            Log.i("UpdateManager", "checkUpdate: " + url);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(unit, "unit");
            // Connect limit of 10 s and read limit of 15 s bound how long the blocking call below
            // can hang.
            clientBuilder.connectTimeout(10L, unit);
            clientBuilder.readTimeout(15L, unit);
            OkHttpClient client = clientBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            // Asks caches along the way to revalidate, so a newly published manifest is seen.
            requestBuilder.addHeader("Cache-Control", "no-cache");
            Request request = requestBuilder.build();
            // execute blocks the current thread until a response arrives or a timeout fires;
            // IOExceptions go to the catch at the end.
            Response response = client.newCall(request).execute();
            // Any non-2xx status closes the response and reports no update.
            if (!response.isSuccessful()) {
                Log.w("UpdateManager", "chuting-update.json http " + response.code());
                response.close();
                return null;
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return null;
            }
            String body = responseBody.string();
            // Only the first 200 characters are logged to keep the log line short.
            Log.i("UpdateManager", "body[:200]=" + StringsKt.take(body, 200));
            // Malformed JSON throws JSONException, which the outer catch turns into null.
            JSONObject json = new JSONObject(body);
            // Missing keys take defaults: 0 for numbers and empty strings for text, so a manifest
            // without versionCode yields 0.
            int versionCode = json.optInt("versionCode");
            String versionName = json.optString("versionName", "");
            Intrinsics.checkNotNullExpressionValue(versionName, "optString(...)");
            String releaseDate = json.optString("releaseDate", "");
            Intrinsics.checkNotNullExpressionValue(releaseDate, "optString(...)");
            // The primary key wins; apkSize is consulted only when size is absent, then 0. md5 and
            // apkMd5 follow the same order on the next line.
            long size = json.optLong("size", json.optLong("apkSize", 0L));
            String md5 = json.optString("md5", json.optString("apkMd5", ""));
            Intrinsics.checkNotNullExpressionValue(md5, "optString(...)");
            String apkUrl = json.optString("apkUrl", "");
            Intrinsics.checkNotNullExpressionValue(apkUrl, "optString(...)");
            int minVersionCode = json.optInt("minVersionCode");
            // opt returns null for a missing key, and JSONObject.NULL.equals treats both null and
            // JSON null as equal, so either case leaves forceUpdate false.
            Object forceValue = json.opt("forceUpdate");
            boolean forceUpdate = false;

            if (!JSONObject.NULL.equals(forceValue)) {
                if (forceValue instanceof Boolean) {
                    forceUpdate = (Boolean) forceValue;
                } else {
                    // For non-boolean values getBoolean accepts the strings "true" or "false" in
                    // any case; anything else throws and is treated as not forced.
                    try {
                        forceUpdate = json.getBoolean("forceUpdate");
                    } catch (Exception e) {
                        forceUpdate = false;
                    }
                }
            }
            String changelog = json.optString("changelog", "");
            Intrinsics.checkNotNullExpressionValue(changelog, "optString(...)");
            String downloadPage = json.optString("downloadPage", "");
            Intrinsics.checkNotNullExpressionValue(downloadPage, "optString(...)");
            VersionInfo versionInfo = new VersionInfo(versionCode, versionName, releaseDate, size, md5, apkUrl, minVersionCode,
                    forceUpdate, changelog, downloadPage);

            Intrinsics.checkNotNullParameter(context, "context");

            // Stays 0 if the package lookup fails, so any positive server version code then counts
            // as newer.
            int currentVersion = 0;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

                // From API 28 the long version code is read and narrowed to int; older releases
                // use the int field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    currentVersion = (int) packageInfo.getLongVersionCode();
                } else {
                    currentVersion = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                currentVersion = 0;
            }
            ConfigPreferences skipPreferences = ConfigPreferences.INSTANCE;
            skipPreferences.getClass();
            // Version code the user chose to skip, read from the second delegated preference.
            int skipVersion = ConfigPreferences.skipVersionCode.a(skipPreferences,
                    ConfigPreferences.delegatedProperties[1]);

            Log.i("UpdateManager", "server=" + versionInfo.getVersionName() + "(" + versionInfo.getVersionCode() + ") size=" + versionInfo.getSize() + " current=" + currentVersion + " skip=" + skipVersion);
            // 被跳过的版本只有在强制更新时才再次提示
            if (versionInfo.getVersionCode() > currentVersion && (versionInfo.getVersionCode() != skipVersion || versionInfo.getForceUpdate())) {
                // Example: server 12, installed 10 and skipped 12 reaches here only when
                // forceUpdate is true; with skipped 11 it reaches here either way.
                return versionInfo;
            }
            return null;
        } catch (Exception e) {
            // Network, parsing and preference errors all end here with null, the same result as no
            // update.
            Log.e("UpdateManager", "checkUpdate failed", e);
        }
        return null;
    }
}
