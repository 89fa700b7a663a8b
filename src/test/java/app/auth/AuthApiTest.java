/*
 * A single test runs the auth API end to end against TestServer. It registers a new account and
 * logs in with it, then checks that a taken name and a wrong password come back as error envelopes
 * with their codes and no data.
 */
package app.auth;

import static me.wcy.music.TestServer.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api.ApiResponse;
import me.wcy.music.TestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthApiTest {
    @Test
    public void registerAndLoginReturnTheAccountAndErrorsComeAsErrorEnvelopes() throws Exception {
        TestServer.start();
        AuthApi api = (AuthApi) AuthApi.Companion.api.getValue();
        // nanoTime makes the name new on each run, so registration succeeds even if the server
        // keeps earlier accounts.
        String name = "user" + System.nanoTime();
        ApiResponse<AuthData> registered = call(c -> api.register(new RegisterReq(name, "secret", "小明"), c));
        assertEquals(200, registered.code);
        assertEquals("小明", registered.data.nickname);

        ApiResponse<AuthData> login = call(c -> api.login(new LoginReq(name, "secret"), c));
        assertEquals(registered.data.getUserId(), login.data.getUserId());
        assertEquals(name, login.data.username);

        // Reusing the name must fail whatever the password is, with status 400.
        ApiResponse<AuthData> taken = call(c -> api.register(new RegisterReq(name, "other", "小红"), c));
        assertEquals(400, taken.code);
        assertEquals("用户名已被注册", taken.message);
        assertNull(taken.data);
        ApiResponse<AuthData> wrong = call(c -> api.login(new LoginReq(name, "wrong"), c));
        assertEquals(401, wrong.code);
        assertNull(wrong.data);
    }
}
