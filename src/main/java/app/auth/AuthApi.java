/*
 * Declares suspending register and login POST calls, each answering with an ApiResponse of
 * AuthData, plus a companion whose api field builds its value from ServiceFactory(4) only on first
 * access.
 */
package app.auth;

import api.ApiResponse;

import app.main.listeners.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {
    Companion COMPANION = Companion.INSTANCE;

    // --- 账号登录/注册 ---
    @POST("api/auth/register")
    Object register(@Body RegisterReq req, Continuation<? super ApiResponse<AuthData>> continuation);

    @POST("api/auth/login")
    Object login(@Body LoginReq req, Continuation<? super ApiResponse<AuthData>> continuation);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final Lazy api = LazyKt.lazy(new ServiceFactory(4));
    }
}
