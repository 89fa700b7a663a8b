package me.wcy.music;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import server.MusicServer;
import settings.ServerSettings;

/** Starts the server stand-in (once) and points the app's server setting at it; call after the Application is up. */
public final class TestServer {
    private TestServer() {
    }

    public static String start() throws Exception {
        String url = MusicServer.start();
        ServerSettings.serverUrl.set(url);
        return url;
    }

    /** Runs one suspend service call to its end and returns its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T call(Function1<Continuation, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }
}
