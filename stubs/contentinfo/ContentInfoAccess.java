// Stand-in for androidx's ContentInfoCompat access: the parts of a wrapped ContentInfo.
package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
