package app.util;

/** A source of data a handler reads from. */
public interface DataSource {
}
