package s8;

/**
 * One library's name (b) and version (c), as joined into the user-agent string.
 */
public final class f_2 {
    private final String name;
    private final String version;

    private f_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static f_2 a(String name, String version) {
        return new f_2(name, version);
    }

    public String b() {
        return name;
    }

    public String c() {
        return version;
    }

    // Sets of versions keep one entry per name and version.
    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && name.equals(((f_2) o).name) && version.equals(((f_2) o).version);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + version.hashCode();
    }
}
