/*
 * Static fields that screens use to pass sizes and refresh flags to each other. They last only as
 * long as the process and are not saved.
 */
package framework.tools;

/**
 * Values shared across screens for the life of the process.
 */
public class AppState {
    /** The screen's size in pixels, set when the application starts. */
    public static int screenWidth;
    /**
     * Screen height in pixels, set together with screenWidth.
     */
    public static int screenHeight;
    /** Set after a help order is placed; the drug library resets its basket counts on resume. */
    public static boolean basketResetPending;
    /** The member whose basket the drug library is filling in help-order mode. */
    public static String currentMemberName;
    /**
     * Set when a help order is closed; the orders tab reloads its list on resume. Either this or
     * needRefresh also makes the statistics tab reload on resume, which then clears both.
     */
    public static boolean orderChanged;
    /** Set when a help order is closed; the member page reloads the member's orders on resume. */
    public static boolean needRefresh;
}
