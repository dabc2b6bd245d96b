/*
 * Keeps one shared instance, created lazily, and reports whether an active network exists and is
 * connected.
 */
package carol.fancytext.fancytextforchat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a connected network, from the ConnectivityManager. */
public class NetworkStatus {

    private static NetworkStatus instance;

    public static NetworkStatus getInstance(Context context) {
        // Made on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new NetworkStatus();
        }
        return instance;
    }

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected, as does a network that is
        // present but not yet connected.
        return info != null && info.isConnected();
    }
}
