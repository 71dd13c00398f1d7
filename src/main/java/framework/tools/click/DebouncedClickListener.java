/*
 * Subclasses implement onDebouncedClick; the final onClick drops any click that comes within
 * MIN_DELAY_TIME milliseconds of the click before it.
 */
package framework.tools.click;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    static final long MIN_DELAY_TIME = 300;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // This is updated before the check, so dropped clicks also restart the window. Clicks at
        // 1000, 1250 and 1500 ms deliver only the first.
        lastClickTime = currentTime;

        if (elapsedTime <= MIN_DELAY_TIME) {
            return;
        }

        onDebouncedClick(v);

    }

    public abstract void onDebouncedClick(View v);

}
