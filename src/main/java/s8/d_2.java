package s8;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide registry of library versions added outside the component graph; a() is the
 * single instance, b() a snapshot of its versions.
 */
public final class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final Set<f_2> versions = new HashSet<>();

    private d_2() {
    }

    public static d_2 a() {
        return INSTANCE;
    }

    public Set<f_2> b() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
