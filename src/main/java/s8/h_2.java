package s8;

import android.content.Context;

import z7.q_2;

public class h_2 {

    public interface a_2<T> {
        String a(T value);
    }

    /**
     * Registers a fixed name and version as an f_2 value.
     */
    public static z7.d_2<?> b(String name, String version) {
        return z7.d_2.i(f_2.a(name, version), f_2.class);
    }

    /**
     * The version is not fixed here; the extractor reads it from the Context each time this
     * factory runs.
     */
    public static z7.d_2<?> c(String name, a_2<Context> extractor) {
        return z7.d_2.j(f_2.class)
                .b(q_2.i(Context.class))
                .f(container -> d(name, extractor, container)).d();
    }

    private static f_2 d(String name, a_2 extractor, z7.e_2 container) {
        return f_2.a(name, extractor.a((Context) container.a(Context.class)));
    }
}
