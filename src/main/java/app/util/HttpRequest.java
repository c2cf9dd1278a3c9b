package app.util;

/** An HTTP request: its response code. */
public class HttpRequest {
    public int responseCode;
}
