/*
 * Holds the account fields returned by register and login, compared and hashed over every field so
 * two instances with equal values match.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class AuthData {

    public final String token;

    /**
     * JSON key user_id fills userId; the other fields use their own names as keys.
     */
    @SerializedName("user_id")
    private final long userId;

    public final String username;
    public final String nickname;
    public final String avatar;
    public final String role;

    /**
     * The no-argument constructor sets empty strings, a zero id and the role user, so a key the
     * JSON omits keeps its default when Gson builds the object through this constructor.
     */
    public AuthData() {
        this.token = "";
        this.userId = 0L;
        this.username = "";
        this.nickname = "";
        this.avatar = "";
        this.role = "user";
    }

    public final long getUserId() {
        return this.userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthData)) {
            return false;
        }
        AuthData authData = (AuthData) obj;
        if (!Intrinsics.areEqual(this.token, authData.token)) {
            return false;
        }
        if (this.userId != authData.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, authData.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, authData.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, authData.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, authData.role)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31; the long userId is reduced to an int by
        // xoring its high and low 32 bits, so userId 1 contributes 1.
        int tokenHash = this.token.hashCode() * 31;
        long userId = this.userId;
        return this.role.hashCode() + HashUtils.mix(this.avatar, HashUtils.mix(this.nickname, HashUtils.mix(this.username, (tokenHash + ((int) (userId ^ (userId >>> 32)))) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "AuthData(token=" + this.token + ", userId=" + this.userId + ", username=" + this.username + ", nickname="
                + this.nickname + ", avatar=" + this.avatar + ", role=" + this.role + ")";
    }
}
