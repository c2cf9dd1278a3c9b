// Stand-in for the WebView boundary reflection helper: an interface proxy over an invocation handler.
package xc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class a_2 {
    private a_2() {
    }

    public static Object h(Class<?> boundary, InvocationHandler handler) {
        return handler == null ? null
            : Proxy.newProxyInstance(boundary.getClassLoader(), new Class<?>[] {boundary}, handler);
    }
}
