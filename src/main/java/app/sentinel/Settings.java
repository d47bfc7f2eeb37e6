package app.sentinel;

/**
 * A setting read when Sentinel is first loaded.
 */
public final class Settings {
    public static int value;
}
