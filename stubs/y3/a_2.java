// Stand-in for a helper made for type 13: a value that is passed along.
package y3;

public class a_2 {
}
