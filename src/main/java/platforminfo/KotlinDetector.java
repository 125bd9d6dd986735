/*
 * Returns the Kotlin standard library's version as text, or null when that library is absent at
 * run time.
 */
package platforminfo;

public final class KotlinDetector {
    // Returns null when the class is not on the classpath.
    public static String detectVersion() {
        try {
            // The NoClassDefFoundError is raised here, on first use of the field.
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
