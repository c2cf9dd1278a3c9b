// Stand-in for a component result: a value that is passed along.
package g7;

public class f_2 {
}
