// Stand-in for ExoPlayer's ErrorMessageProvider (minified name n6.i_2); PlayerView keeps the app's one.
package n6;

public interface i_2<T> {
}
