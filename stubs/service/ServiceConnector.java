// Stand-in for a library service binder that unbinds its connection and clears its registry (origin unknown).
package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class ServiceConnector {
    public final Context context;
    public Connection connection;
    public final Registry registry = new Registry();

    public ServiceConnector(Context context) {
        this.context = context;
    }

    public static class Connection implements ServiceConnection {
        public IBinder binder;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            this.binder = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            this.binder = null;
        }
    }

    public static class Registry {
        public final List<Object> entries = new ArrayList<>();
    }
}
