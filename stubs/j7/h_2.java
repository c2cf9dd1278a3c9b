// Stand-in for a document callback context: a value that is passed along.
package j7;

public class h_2 {
}
