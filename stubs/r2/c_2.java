// Stand-in for androidx.window's consumer adapter handler: hands accepted values, cast to the consumed class, to the callback.
package r2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class c_2 implements InvocationHandler {
    private final kotlin.jvm.internal.ClassReference consumed;
    private final w2.b_2 callback;

    public c_2(kotlin.jvm.internal.ClassReference consumed, w2.b_2 callback) {
        this.consumed = consumed;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                callback.a(consumed.getJClass().cast(args[0]));
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            // Any other method gets this string in this stub, while androidx.window throws
            // UnsupportedOperationException for methods besides toString.
            default:
                return "Consumer adapter for " + consumed.getJClass().getName();
        }
    }
}
