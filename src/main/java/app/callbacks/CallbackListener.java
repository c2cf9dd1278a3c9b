package app.callbacks;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder callback interface; each callback receives a {@link Bundle}.
 */
public interface CallbackListener extends IInterface {
	/**
	 * CallbackStub calls these methods for codes 2, 3, 4 and 5, in that order.
	 */
	void onStarted(Bundle bundle);
	void onProgress(Bundle bundle);
	void onComplete(Bundle bundle);
	void onCancelled(Bundle bundle);
}
