// Stand-in for Kotlin's parameter check and a view tree search.
package common;

import android.view.View;
import android.view.ViewGroup;

import support.ViewPredicate;

public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** True when the view or any view below it matches. */
    public static boolean anyViewMatches(View view, ViewPredicate predicate) {
        if (predicate.test(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (anyViewMatches(group.getChildAt(i), predicate)) {
                    return true;
                }
            }
        }
        return false;
    }
}
