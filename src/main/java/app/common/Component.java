package app.common;

public class Component {
    /** The found object as the type, null when nothing was found; another type is refused. */
    public static <T> T castTo(String tag, Class<T> type, Object found) {
        if (found != null && !type.isInstance(found)) {
            throw new IllegalStateException(
                    "Object with tag '" + tag + "' is a " + found.getClass().getName() + ", not a " + type.getName());
        }
        return type.cast(found);
    }
}
