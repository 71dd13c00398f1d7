// Stand-in for MVPArms (com.jess.arms), not served by any registry: marker for the app's
// cache manager.
package com.jess.arms.http;

public interface BaseCacheManager {
}
