package framework.tools;

/**
 * Values shared across screens for the life of the process.
 */
public class AppState {
    /** The screen's size in pixels, set when the application starts. */
    public static int screenWidth;
    public static int screenHeight;
}
