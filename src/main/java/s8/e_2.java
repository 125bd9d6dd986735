package s8;

public final class e_2 {
    // Returns null when the class is not on the classpath.
    public static String a() {
        try {
            // The NoClassDefFoundError is raised here, on first use of the field.
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
