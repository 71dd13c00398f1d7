// Stand-in for MVPArms (com.jess.arms), not served by any registry: marker for the app's
// service manager (the holder of its Retrofit services).
package com.jess.arms.http;

public interface BaseServiceManager {
}
