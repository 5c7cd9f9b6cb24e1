/* Stand-in for the points platform's spend listener (see DianJinPlatform). */
package com.bodong.dianjinweb.listener;

public interface ConsumeListener {
	void onSuccess();

	void onError(int error, String message);
}
