/*
 * Stand-in for the interstitial ad SDK: no ad is fetched or shown; showAd and onDestroy are logged
 * at Info, whatever log level is set.
 */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {
	static final String TAG = "AdBuddiz";
	private static String publisherKey;

	public static void setLogLevel(AdBuddizLogLevel level) {
	}

	public static void setPublisherKey(String key) {
		publisherKey = key;
	}

	public static void cacheAds(Activity activity) {
	}

	public static void showAd(Activity activity) {
		Log.i(TAG, "showAd asked by " + activity.getClass().getSimpleName() + " for " + publisherKey);
	}

	public static void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}
