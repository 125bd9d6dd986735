/*
 * Keeps one shared set of library versions and hands out read-only copies taken under that set's
 * lock.
 */
package platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide registry of library versions added outside the component graph; getInstance()
 * is the single instance, getRegisteredVersions() a snapshot of its versions.
 */
public final class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();
    private final Set<LibraryVersion> versions = new HashSet<>();

    private GlobalLibraryVersionRegistrar() {
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }

    public Set<LibraryVersion> getRegisteredVersions() {
        synchronized (versions) {
            // Copying under the lock gives a consistent snapshot; later additions don't appear in
            // it, and callers can't change the registry through it.
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
