/*
 * Empty guard class; it declares no members.
 */
package app.sync;

public class Guard {
}
