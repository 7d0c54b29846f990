/*
 * Stand-in for the interstitial ad SDK's log levels; the app sets only Info.
 */
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizLogLevel {
	Info
}
