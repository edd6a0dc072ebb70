package com.ei.stubs;

/**
 * Stands in for the ad network: the banner (show, hide) and the full-screen interstitial. It
 * only prints one line a call.
 */
public class AdService {
	public static void showBanner() {
		System.out.println("AdService: showBanner");
	}

	public static void hideBanner() {
		System.out.println("AdService: hideBanner");
	}

	public static void showInterstitial() {
		System.out.println("AdService: showInterstitial");
	}
}
