// Stand-in for AdMob's LoadAdError (minified q6.j_2).
package q6;

public final class j_2 {
    private final String message;

    public j_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
