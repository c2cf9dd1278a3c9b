/*
 * Maps one value to another through apply.
 */
package app.function;

public interface Filter {
    Object apply(Object value);
}
