// Stand-in for the host's string lookup: holds the context and parses language tags.
package strings;

import android.content.Context;
import java.util.Locale;

public class LocalizedStrings {
    public final Context context;

    public LocalizedStrings(Context context) {
        this.context = context;
    }

    public static Locale parseLocale(String languageTag) {
        return Locale.forLanguageTag(languageTag.replace('_', '-'));
    }
}
