// Stand-in for the shared base of the ad request builder: holds the request data (a) and adds extras.
package androidx.fragment.app;

import android.os.Bundle;

public abstract class j_2 {
    public Object a;

    public abstract j_2 a(Bundle extras, Class adapter);
}
