package app.util;

/** Told when an HTTP request is answered. */
public interface ResponseListener {
    void onResponse(HttpRequest request, Object response);
}
