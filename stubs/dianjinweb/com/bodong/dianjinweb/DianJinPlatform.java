/*
 * Stand-in for the points and offer-wall platform (an ad and billing service that no registry
 * serves), with only the members the app calls. It answers unpaid: the balance is 0 until a test
 * sets it with setBalance, the offer wall brings no rewards, and a spend succeeds only while the
 * balance covers it.
 */
package com.bodong.dianjinweb;

import android.content.Context;

import com.bodong.dianjinweb.listener.AppActiveListener;
import com.bodong.dianjinweb.listener.ConsumeListener;

public class DianJinPlatform {

	private static float balance = 0;

	/** The activation listener last handed in, kept so that a test can fire it. */
	public static AppActiveListener appActiveListener;

	/** For tests only: the points the platform holds. */
	public static void setBalance(float points) {
		balance = points;
	}

	public static void initialize(Context context, int appId, String appKey) {
	}

	public static void hideFloatView(Context context) {
	}

	public static void destory(Context context) {
	}

	public static void setAppActivedListener(AppActiveListener listener) {
		appActiveListener = listener;
	}

	public static void showOfferWall(Context context) {
	}

	public static float getBalance(Context context) {
		return balance;
	}

	public static void consume(Context context, int amount, ConsumeListener listener) {
		if (amount > balance) {
			listener.onError(1, "积分不足");
			return;
		}
		balance -= amount;
		listener.onSuccess();
	}
}
