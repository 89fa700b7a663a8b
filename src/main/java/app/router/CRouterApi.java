/*
 * Contract for launching a route request, either without feedback or with a callback that receives
 * its RouteResult.
 */
package app.router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import route.RouteRequest;
import route.RouteResult;

public interface CRouterApi {

    public void route(RouteRequest request);

    public void routeWithCallback(RouteRequest request, Function1<?super RouteResult,Unit> callback);
}
