/*
 * Empty class for an index range; it declares no members.
 */
package app.index;

public class IndexRange {
}
