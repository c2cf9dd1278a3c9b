package app.util;

import android.content.Intent;
import android.net.Uri;

/** The privacy manager: holds the dashboard request parameters (k) and opens the dashboard. */
public class u3_2 {
    public final androidx.appcompat.widget.w_2 k;

    public u3_2(androidx.appcompat.widget.w_2 k) {
        this.k = k;
    }

    /** Opens the dashboard Uri of the session in a browser. */
    public static void j(MultiTypeHolder session) {
        x3_2.c.startActivity(new Intent(Intent.ACTION_VIEW, (Uri) session.delegate).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
