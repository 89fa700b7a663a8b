/*
 * Built by RouteResolver, which leaves intent null and needLogin false when there is no context or
 * no matching route. toString prints the request and the intent but not needLogin.
 */
package route;

import android.content.Intent;

/** What a request resolved to: the intent to start (null for an unknown path) and whether it needs login. */
public final class RouteTarget {
    public final RouteRequest request;
    public final Intent intent;
    public final boolean needLogin;

    public RouteTarget(RouteRequest request, Intent intent, boolean needLogin) {
        this.request = request;
        this.intent = intent;
        this.needLogin = needLogin;
    }

    @Override
    public String toString() {
        return "RouteTarget(request=" + request + ", intent=" + intent + ")";
    }
}
