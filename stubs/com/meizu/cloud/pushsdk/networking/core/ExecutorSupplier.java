// Plain stand-in for the Meizu Flyme push SDK's networking layer
// (com.meizu.cloud.pushsdk.networking), which no registry serves: where the networking layer's
// work runs; only the main-thread executor is used by the copied classes.
package com.meizu.cloud.pushsdk.networking.core;

import java.util.concurrent.Executor;

public interface ExecutorSupplier {
    Executor forMainThreadTasks();
}
