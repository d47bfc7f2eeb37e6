// Stand-in for Play services' OnCompleteListener (minified j8.d_2).
package j8;

public interface d_2<T> {
    void c(i_2<T> task);
}
