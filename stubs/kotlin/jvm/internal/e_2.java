// Stand-in for Kotlin's class reference: the class it names.
package kotlin.jvm.internal;

public class e_2 {
    public final Class<?> a;

    public e_2(Class<?> a) {
        this.a = a;
    }
}
