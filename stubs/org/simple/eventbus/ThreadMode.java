// Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: the thread a
// subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread: at once when posted there, otherwise queued to its looper. */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
