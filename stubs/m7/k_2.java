// Stand-in for a document event: a value that is passed along.
package m7;

public class k_2 {
}
