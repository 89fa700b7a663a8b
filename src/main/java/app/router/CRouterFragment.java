/*
 * Runs route requests from inside a retained platform Fragment. A RouteResolver resolves each
 * request against the shared MusicRequests.config into a RouteTarget. Targets that need login go
 * through the config's interceptor when one is set, and startTarget then launches the target's
 * intent. A callback is stored in the static RouteRegistry.callbacks under a fresh request code.
 * onActivityResult consumes it when the result with that code arrives.
 */
package app.router;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import route.MusicRequests;
import route.RouteRegistry;
import route.RouteRequest;
import route.RouteResult;
import route.RouteTarget;
import route.RouterConfig;

import resolve.RouteResolver;

public final class CRouterFragment extends Fragment implements CRouterApi {


    @Override
    public final void route(RouteRequest request){
        // With a null callback, startTarget always takes the plain startActivity path, so no
        // result is delivered.
        routeWithCallback(request, null);
    }

    @Override
    public final void routeWithCallback(RouteRequest request, Function1<? super RouteResult, Unit> callback){
        final Context context = request.getContext();
        final RouterConfig config = MusicRequests.config;
        RouteResolver routeResolver = new RouteResolver(config, request);
        final RouteTarget routeTarget = routeResolver.resolve();
        // The interceptor is consulted only when the route needs login. Otherwise startTarget
        // runs directly (and logs a missing intent).
        if(routeTarget.needLogin){
            Function2<Context, Function0<Unit>,Unit> interceptor = config.interceptor;
            if(interceptor!=null) {
                // Lets the interceptor decide when the target is started.
                final class StartTargetTask extends Lambda<Unit> implements Function0<Unit> {
                    StartTargetTask(){
                        super(0);
                    }

                    @Override
                    public Unit invoke(){
                        startTarget(routeTarget,callback);
                        return Unit.INSTANCE;
                    }
                }
                // Returns without starting anything itself. The target starts only if and when the
                // interceptor invokes the task, possibly later, and it uses the callback captured
                // here.
                interceptor.invoke(context, new StartTargetTask());
                return;
            }
        }
        startTarget(routeTarget,callback);
    }

    public final void startTarget(RouteTarget routeTarget, Function1<? super RouteResult, Unit> callback){
        final RouteRequest request = routeTarget.request;
        final Context context = request.getContext();
        Intent intent = routeTarget.intent;
        if(intent==null){
            Log.e("CRouter", "no target found for request: " + request);
            return;
        }
        // Request extras are merged onto the resolved intent, and a non-null request uri replaces
        // its data.
        intent.putExtras(request.extras);
        Uri uri = request.uri;
        if(uri!=null){
            intent.setData(uri);
        }
        if(context instanceof Activity && callback!=null){
            try {
                // Codes come from incrementAndGet on the registry counter, so each launch gets a
                // code no earlier launch used, and its callback gets its own slot.
                int code = RouteRegistry.requestCodes.incrementAndGet();
                startActivityForResult(intent, code);
                RouteRegistry.callbacks.put(code, (Function1<RouteResult, Unit>) callback);
            } catch (Exception e) {
                Log.e("CRouter", "start activity for result error, response=" + routeTarget, e);
            }
        } else {
            try {
                startActivity(intent);
            } catch (Exception e) {
                Log.e("CRouter", "start activity error, response=" + routeTarget, e);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<Function1<RouteResult, Unit>> callbacks = RouteRegistry.callbacks;
        // Results whose code has no registered callback are ignored. A matching callback receives
        // the resultCode and data intent once and is then removed.
        Function1<RouteResult, Unit> callback = callbacks.get(requestCode);
        if(callback!=null){
            callback.invoke(new RouteResult(data, resultCode));
            callbacks.remove(requestCode);
        }
    }

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // Keeps this fragment object alive across its activity's configuration changes instead of
        // recreating it.
        setRetainInstance(true);
    }
}
