// Stand-in for a view test: matches a view that is an instance of one of the given classes.
package support;

import android.view.View;

public class ViewPredicate {
    private final Class[] classes;

    public ViewPredicate(Class[] classes, int kind) {
        this.classes = classes;
    }

    public boolean test(View view) {
        for (Class type : classes) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
