// Stand-in for Play services' OnSuccessListener (minified j8.g_2).
package j8;

public interface g_2 {
    void a(Object result);
}
