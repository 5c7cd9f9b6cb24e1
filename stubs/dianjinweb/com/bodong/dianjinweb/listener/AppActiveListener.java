/* Stand-in for the points platform's activation listener (see DianJinPlatform). */
package com.bodong.dianjinweb.listener;

public interface AppActiveListener {
	void onSuccess(long reward);

	void onError(int error, String message);
}
