/*
 * Empty event dispatcher class; it declares no members.
 */
package app.firestore;

public class EventDispatcher {
}
