/*
 * Stand-in for the analytics SDK's Tracker: each hit is logged with its type and the screen name
 * set before it, instead of being sent to an analytics server.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	static final String TAG = "Tracker";
	private final String trackingId;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.i(TAG, trackingId + " " + hit.get(HitBuilders.HIT_TYPE) + " screen=" + screenName);
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
	}
}
