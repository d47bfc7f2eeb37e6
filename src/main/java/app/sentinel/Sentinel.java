/*
 * Loading this class reads Settings.value, which makes that class initialize first. All instances
 * are equal, compare as 0 and hash to 0.
 */
package app.sentinel;

public final class Sentinel implements Comparable {
    static {
        int settingsValue = Settings.value;
    }
    public static final int zero = 0;
    /**
     * zero & 1 is 0, so this always returns 0 for a Sentinel argument.
     */
    @Override
    public final int compareTo(Object obj) {
        ((Sentinel) obj).getClass();
        int one = zero & 1;
	return one == 0 ? 0 : one - one;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Sentinel) {
	    ((Sentinel) obj).getClass();
	    return true;
	}
	return false;
    }
    @Override
    public final int hashCode() {
        return zero;
    }
    @Override
    public final String toString() {
        return "0s";
    }
}
