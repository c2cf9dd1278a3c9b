// Stand-in for the Firebase app registry: one app a name, made on first lookup.
package u6;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    private static final Map<String, i_2> APPS = new HashMap<>();
    public final String name;

    private i_2(String name) {
        this.name = name;
    }

    public static synchronized i_2 f(String name) {
        return APPS.computeIfAbsent(name, i_2::new);
    }
}
