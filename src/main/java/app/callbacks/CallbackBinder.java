package app.callbacks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base of the callback stubs: transactions in the call range, under the stub's interface
 * token, reach dispatchTransaction.
 */
public abstract class CallbackBinder extends Binder implements IInterface {
	public CallbackBinder(String descriptor) {
		if (descriptor != null) {
			attachInterface(this, descriptor);
		}
	}
	@Override
	public IBinder asBinder() {
		return this;
	}
	public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes past the call range (such as the interface query) are the Binder's own.
		if (code > LAST_CALL_TRANSACTION) {
			return super.onTransact(code, data, reply, flags);
		}
		// Callers write the interface token first; a call under another token is refused.
		data.enforceInterface(getInterfaceDescriptor());
		return dispatchTransaction(code, data, reply, flags);
	}
}
