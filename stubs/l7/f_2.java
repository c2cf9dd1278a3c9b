// Stand-in for a document sink.
package l7;

public interface f_2 {
    void f(e_2 document);
}
