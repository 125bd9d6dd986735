/*
 * Builds component registrations that each add one LibraryVersion to the set
 * DefaultUserAgentPublisher collects. The version is either fixed up front or read from the
 * Context when the container runs the factory.
 */
package platforminfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponent {

    /**
     * fromContext passes the container's Context to it and uses the text it returns as the
     * version.
     */
    public interface VersionExtractor<T> {
        String extract(T value);
    }

    /**
     * Registers a fixed name and version as a LibraryVersion value.
     */
    public static Component<?> create(String name, String version) {
        return Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
    }

    /**
     * The version is not fixed here; the extractor reads it from the Context each time this
     * factory runs.
     */
    public static Component<?> fromContext(String name, VersionExtractor<Context> extractor) {
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(container -> extractVersion(name, extractor, container)).build();
    }

    /**
     * container.get(Context.class) resolves because fromContext declares Context as a required
     * dependency.
     */
    private static LibraryVersion extractVersion(String name, VersionExtractor<Context> extractor, ComponentContainer container) {
        return LibraryVersion.create(name, extractor.extract(container.get(Context.class)));
    }
}
