// Stand-in for a window layout callback: told of each value.
package w2;

public interface b_2 {
    void a(Object value);
}
