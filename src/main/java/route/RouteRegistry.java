/*
 * requestCodes starts at 0 and can hand out distinct codes across threads. callbacks maps such a
 * code to the function waiting for that request's result.
 */
package route;

import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Request codes and pending result callbacks shared by the router's host fragments. */
public final class RouteRegistry {
    public static final AtomicInteger requestCodes = new AtomicInteger();
    public static final SparseArray<Function1<RouteResult, Unit>> callbacks = new SparseArray<>();

    private RouteRegistry() {
    }
}
