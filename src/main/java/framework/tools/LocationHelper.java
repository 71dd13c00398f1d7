/*
 * Wraps one location client for the app. Every listener registered here receives its fixes, and
 * option, start and stop all act on that single client.
 */
package framework.tools;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client: screens register a listener, start it, and stop it once a
 * usable fix has come in.
 */
public class LocationHelper {
    private final LocationClient client;

    public LocationHelper(Context context) {
        // Uses the application context, so the client does not hold on to a screen.
        client = new LocationClient(context.getApplicationContext());
    }

    public void registerListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public LocationClientOption buildDefaultOption() {
        // Only the address request is set, and the other options keep the client's defaults. The
        // option takes effect only once it is passed to setOption before start.
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        return option;
    }

    public void setOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
