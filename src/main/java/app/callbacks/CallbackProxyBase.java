package app.callbacks;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Holds a remote binder and the descriptor its calls are made under.
 */
public class CallbackProxyBase implements IInterface {
	private final IBinder remote;
	private final String descriptor;
	public CallbackProxyBase(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}
	@Override
	public IBinder asBinder() {
		return remote;
	}
}
