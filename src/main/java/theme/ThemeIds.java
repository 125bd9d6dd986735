/*
 * Holds one compile-time int constant, themeId, for code that needs this theme's id.
 */
package theme;

public final class ThemeIds {
    public static final int themeId = 2132017392;
}
