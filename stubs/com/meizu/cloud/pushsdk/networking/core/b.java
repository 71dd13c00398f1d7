// Plain stand-in for the Meizu Flyme push SDK's networking layer
// (com.meizu.cloud.pushsdk.networking), which no registry serves: the networking core (named "b"
// in the SDK as shipped; a() gives the one instance, b() its executors). Main-thread tasks are
// posted to the main looper.
package com.meizu.cloud.pushsdk.networking.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class b {
    private static b instance;

    private final ExecutorSupplier executorSupplier = new ExecutorSupplier() {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Executor mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };

        @Override
        public Executor forMainThreadTasks() {
            return mainThreadExecutor;
        }
    };

    private b() {
    }

    public static synchronized b a() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public ExecutorSupplier b() {
        return executorSupplier;
    }
}
