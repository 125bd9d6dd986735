package s8;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class h_2 {

    public interface a_2<T> {
        String a(T value);
    }

    /**
     * Registers a fixed name and version as an f_2 value.
     */
    public static Component<?> b(String name, String version) {
        return Component.intoSet(f_2.a(name, version), f_2.class);
    }

    /**
     * The version is not fixed here; the extractor reads it from the Context each time this
     * factory runs.
     */
    public static Component<?> c(String name, a_2<Context> extractor) {
        return Component.intoSetBuilder(f_2.class)
                .add(Dependency.required(Context.class))
                .factory(container -> d(name, extractor, container)).build();
    }

    private static f_2 d(String name, a_2 extractor, ComponentContainer container) {
        return f_2.a(name, extractor.a((Context) container.get(Context.class)));
    }
}
