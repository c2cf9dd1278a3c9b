package app.util;

import android.content.Intent;
import android.net.Uri;

/** The privacy manager: holds the dashboard request parameters and opens the dashboard. */
public class PrivacyManager {
    public final androidx.appcompat.widget.w_2 params;

    public PrivacyManager(androidx.appcompat.widget.w_2 params) {
        this.params = params;
    }

    /** Opens the dashboard Uri of the session in a browser. */
    public static void openDashboard(MultiTypeHolder session) {
        SdkContext.context.startActivity(new Intent(Intent.ACTION_VIEW, (Uri) session.delegate).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
