// Stand-in for the fonts provider query helper: queries a provider and closes it.
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] whereArgs);

    void close();
}
