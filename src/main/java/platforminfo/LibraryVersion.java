/*
 * Holds an immutable library name and version compared by both fields, so the sets
 * DefaultUserAgentPublisher joins keep each pair once.
 */
package platforminfo;

/**
 * One library's name and version, as joined into the user-agent string.
 */
public final class LibraryVersion {
    private final String name;
    private final String version;

    private LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static LibraryVersion create(String name, String version) {
        return new LibraryVersion(name, version);
    }

    public String getLibraryName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    // Sets of versions keep one entry per name and version.
    @Override
    public boolean equals(Object o) {
        return o instanceof LibraryVersion && name.equals(((LibraryVersion) o).name) && version.equals(((LibraryVersion) o).version);
    }

    @Override
    public int hashCode() {
        // Combines both fields, so pairs that are equal under equals always hash alike.
        return name.hashCode() * 31 + version.hashCode();
    }
}
