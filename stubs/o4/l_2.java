// Stand-in for a component listener: a value that is passed along.
package o4;

public class l_2 {
}
