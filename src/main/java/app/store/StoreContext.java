/*
 * Empty store context class; it declares no members.
 */
package app.store;

public class StoreContext {
}
