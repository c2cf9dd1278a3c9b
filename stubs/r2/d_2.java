// Stand-in for androidx.window's consumer subscription: removes the listener it was made for.
package r2;

import java.lang.reflect.Method;

public class d_2 {
    private final Method removeMethod;
    private final Object target;
    private final Object listener;

    public d_2(Method removeMethod, Object target, Object listener) {
        this.removeMethod = removeMethod;
        this.target = target;
        this.listener = listener;
    }

    public void a() throws ReflectiveOperationException {
        removeMethod.invoke(target, listener);
    }
}
