/*
 * Holds attribute arrays for navigation styleables and int constants that are positions in them.
 * Each constant named Group_attr indexes the array named Group and is used to read one attribute
 * from a typed array obtained with that group's array. The static block sets both the constants
 * and the arrays, so positions and contents must change together.
 */
package resources;

public final class NavigationStyleable {
    public static final int Navigator_route;
    public static final int NavAction_android_id;
    public static final int NavAction_destination;
    public static final int NavAction_enterAnim;
    public static final int NavAction_exitAnim;
    public static final int NavAction_launchSingleTop;
    public static final int NavAction_popEnterAnim;
    public static final int NavAction_popExitAnim;
    public static final int NavAction_popUpTo;
    public static final int NavAction_popUpToInclusive;
    public static final int NavAction_popUpToSaveState;
    public static final int NavAction_restoreState;
    public static final int NavArgument_android_name;
    public static final int NavArgument_android_defaultValue;
    public static final int NavArgument_argType;
    public static final int NavArgument_nullable;
    public static final int NavDeepLink_action;
    public static final int NavDeepLink_mimeType;
    public static final int NavDeepLink_uri;
    public static final int NavGraphNavigator_startDestination;
    public static final int Navigator_android_label;
    public static final int Navigator_android_id;
    /**
     * Each array's length bounds the indexes named after it; NavGraphNavigator has one entry, so
     * its only index is 0.
     */
    public static final int[] NavAction;
    public static final int[] NavArgument;
    public static final int[] NavDeepLink;
    public static final int[] NavGraphNavigator;
    public static final int[] Navigator;

    static {
        // Navigator_route 2 is the last of Navigator's three entries.
        Navigator_route = 2;
        // NavAction_android_id 0 matches android.R.attr.id, the first NavAction entry.
        NavAction_android_id = 0;
        NavAction_destination = 1;
        NavAction_enterAnim = 2;
        NavAction_exitAnim = 3;
        NavAction_launchSingleTop = 4;
        NavAction_popEnterAnim = 5;
        NavAction_popExitAnim = 6;
        NavAction_popUpTo = 7;
        NavAction_popUpToInclusive = 8;
        NavAction_popUpToSaveState = 9;
        NavAction_restoreState = 10;
        // NavArgument_android_name 0 and NavArgument_android_defaultValue 1 point at
        // android.R.attr.name and android.R.attr.defaultValue, the first two NavArgument entries.
        NavArgument_android_name = 0;
        NavArgument_android_defaultValue = 1;
        NavArgument_argType = 2;
        NavArgument_nullable = 3;
        NavDeepLink_action = 1;
        NavDeepLink_mimeType = 2;
        NavDeepLink_uri = 3;
        NavGraphNavigator_startDestination = 0;
        // Navigator_android_label 0 and Navigator_android_id 1 match Navigator's first two
        // entries, android.R.attr.label and android.R.attr.id.
        Navigator_android_label = 0;
        Navigator_android_id = 1;
        // NavAction holds 11 entries, so each of the values 0 to 10 in NavAction_android_id
        // through NavAction_restoreState falls within its bounds.
        NavAction = new int[]{android.R.attr.id, 2130968880, 2130968924, 2130968932, 2130969084, 2130969336, 2130969337, 2130969338,
                2130969339, 2130969340, 2130969366};
        // NavArgument holds 4 entries, matching the values 0 to 3 in NavArgument_android_name
        // through NavArgument_nullable.
        NavArgument = new int[]{android.R.attr.name, android.R.attr.defaultValue, 2130968636, 2130969296};
        // Four entries, so NavDeepLink_action through NavDeepLink_uri, values 1 to 3, all fall
        // within it.
        NavDeepLink = new int[]{android.R.attr.autoVerify, 2130968576, 2130969252, 2130969586};
        NavGraphNavigator = new int[]{2130969423};
        // Reordering any of these arrays changes which value sits at each position.
        Navigator = new int[]{android.R.attr.label, android.R.attr.id, 2130969371};
    }
}
