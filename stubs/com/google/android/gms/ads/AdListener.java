/*
 * Stand-in for the banner ad SDK's AdListener: the callbacks an app overrides, empty by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}
}
