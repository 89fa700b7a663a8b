/*
 * Holds a user id and a nickname, both fixed by the constructor.
 */
package app.model;

/** The signed-in user's profile as the profile screen shows it. */
public final class ProfileData {
    public final long userId;
    public final String nickname;

    public ProfileData(long userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }
}
