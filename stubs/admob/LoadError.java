// Stand-in for AdMob's LoadAdError as the banner listener names it (admob.LoadError); the blank banner never fails.
package admob;

public final class LoadError {
}
