// Stand-in for a component event: a value that is passed along.
package hb;

public class x1_2 {
}
