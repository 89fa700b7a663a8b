/*
 * Carries the username, password and nickname sent to the register call, compared field by field.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import androidx.glance.appwidget.ResourceHolder;

import util.HashUtils;

public final class RegisterReq {
    public final String username;
    public final String password;
    public final String nickname;

    /**
     * All three arguments must be non-null; a null one throws before any field is set, so equals
     * and hashCode can call methods on the fields without null checks.
     */
    public RegisterReq(String username, String password, String nickname) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.username = username;
        this.password = password;
        this.nickname = nickname;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterReq)) {
            return false;
        }
        RegisterReq registerReq = (RegisterReq) obj;
        if (!Intrinsics.areEqual(this.username, registerReq.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, registerReq.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, registerReq.nickname)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The username's hash is multiplied by 31 and combined with the password through
        // HashUtils.mix, then the nickname's hash is added.
        return this.nickname.hashCode() + HashUtils.mix(this.password, this.username.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The builder already holds every part up to nickname=; ResourceHolder.appendTwoStrings
        // receives it with the nickname and the closing parenthesis.
        return ResourceHolder.appendTwoStrings(new StringBuilder("RegisterReq(username=").append(this.username)
                .append(", password=").append(this.password).append(", nickname="), this.nickname, ")");
    }
}
