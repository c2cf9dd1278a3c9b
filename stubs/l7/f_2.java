// Stand-in for a document sink: takes the documents the wrapper passes on.
package l7;

public interface f_2 {
    void f(e_2 document);
}
