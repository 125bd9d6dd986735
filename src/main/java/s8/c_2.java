package s8;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class c_2 implements i_2 {
    private final d_2 b;
    private final String a;

    c_2(Set<f_2> set, d_2 registrar) {
        // The joined string of the constructor set is built once, while the registrar set is read
        // again on every call to a().
        this.a = e(set);
        this.b = registrar;
    }

    public static Component<i_2> c() {
        return Component.builder(i_2.class)
                .add(Dependency.setOf(f_2.class))
                .factory(container -> d(container)).build();
    }

    private static i_2 d(ComponentContainer container) {
        return new c_2(container.setOf(f_2.class), d_2.a());
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String e(Set<f_2> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<f_2> it = set.iterator();
        while (it.hasNext()) {
            f_2 next = it.next();
            sb.append(next.b());
            sb.append('/');
            sb.append(next.c());
            // No space follows the last entry, so {a/1, b/2} gives "a/1 b/2" and an empty set
            // gives "".
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String a() {
        // With no registrar entries the fixed string is returned as is, so no trailing space
        // appears.
        if (this.b.b().isEmpty()) {
            return this.a;
        }
        return this.a + " " + e(this.b.b());
    }
}
