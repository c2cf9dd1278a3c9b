/*
 * Binder interface type for callbacks; it adds nothing to IInterface.
 */
package app.callbacks;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
}
