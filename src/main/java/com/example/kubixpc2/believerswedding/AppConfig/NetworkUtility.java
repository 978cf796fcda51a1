package com.example.kubixpc2.believerswedding.AppConfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check used by the screens to choose between loading from the server and showing
 * their offline cache or message.
 */
public class NetworkUtility {

    /**
     * True when the active network is connected or connecting; false when there is no active
     * network or no ConnectivityManager.
     */
    public static boolean isNetworkConnected(Context context) {
        // The service lookup can give null, for example in a restricted context, so it is checked
        // before any call on it.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is only connecting counts as online, so callers still have to handle a
        // call that gets no answer.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
