/*
 * Builds the user-agent text from library name/version pairs. component() registers a factory that
 * depends on the set of all LibraryVersion contributions, and that factory passes the set and the
 * process-wide GlobalLibraryVersionRegistrar to the constructor. The container's pairs are joined
 * once, while the registrar's pairs are joined on every getUserAgent call and appended after a
 * space.
 */
package platforminfo;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final GlobalLibraryVersionRegistrar gamesSDKRegistrar;
    private final String javaSDKVersionUserAgent;

    DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        // The joined string of the constructor set is built once, while the registrar set is read
        // again on every call to getUserAgent().
        this.javaSDKVersionUserAgent = toUserAgent(libraryVersions);
        this.gamesSDKRegistrar = registrar;
    }

    /**
     * Declaring the LibraryVersion set as a dependency makes the container gather every
     * contribution, such as those from LibraryVersionComponent, before the factory runs.
     */
    public static Component<UserAgentPublisher> component() {
        return Component.builder(UserAgentPublisher.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(container -> fromContainer(container)).build();
    }

    private static UserAgentPublisher fromContainer(ComponentContainer container) {
        return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String toUserAgent(Set<LibraryVersion> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = libraryVersions.iterator();
        // Entries come in the set's iteration order, which a HashSet does not fix, so their order
        // in the string may vary.
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            // No space follows the last entry, so {a/1, b/2} gives "a/1 b/2" and an empty set
            // gives "".
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        // With no registrar entries the fixed string is returned as is, so no trailing space
        // appears.
        if (this.gamesSDKRegistrar.getRegisteredVersions().isEmpty()) {
            return this.javaSDKVersionUserAgent;
        }
        // For example, a constructor set {a/1} and registrar entries {c/3} give "a/1 c/3".
        return this.javaSDKVersionUserAgent + " " + toUserAgent(this.gamesSDKRegistrar.getRegisteredVersions());
    }
}
