/*
 * Carries the username and password sent to the login call, with value-based equality over both
 * fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class LoginReq {
    public final String username;
    public final String password;

    /**
     * Both arguments must be non-null; a null one throws before any field is set.
     */
    public LoginReq(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginReq)) {
            return false;
        }
        LoginReq loginReq = (LoginReq) obj;
        if (!Intrinsics.areEqual(this.username, loginReq.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginReq.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: username a (hash 97) and password b (hash 98) give 97 * 31 + 98 = 3105.
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoginReq(username=" + this.username + ", password=" + this.password + ")";
    }
}
