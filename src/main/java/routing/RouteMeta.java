/*
 * Describes a route by url, target class and login flag. Equality and hash code use only url, so
 * two entries with the same url but different targets or flags count as the same route.
 */
package routing;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class RouteMeta {
    public final String url;
    public final KClass<?> target;
    public final boolean needLogin;

    public RouteMeta(String url, ClassReference target, boolean needLogin) {
        this.url = url;
        this.target = target;
        this.needLogin = needLogin;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof RouteMeta) && Intrinsics.areEqual(this.url, ((RouteMeta) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    /**
     * Includes target and needLogin, which equals ignores.
     */
    public final String toString() {
        return "RouteMeta(url=" + this.url + ", target=" + this.target + ", needLogin=" + this.needLogin + ")";
    }
}
