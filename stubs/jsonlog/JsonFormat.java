// Stand-in for the JSON log format settings: the default one.
package jsonlog;

public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat();
}
