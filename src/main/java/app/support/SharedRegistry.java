/*
 * A single shared HashMap from any key to any value, reached through instance.
 */
package app.support;

import java.util.HashMap;

public final class SharedRegistry extends HashMap<Object, Object> {
    public static final SharedRegistry instance = new SharedRegistry();
}
