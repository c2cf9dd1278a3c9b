/*
 * Empty backfiller class; it declares no members.
 */
package app.store;

public class Backfiller {
}
