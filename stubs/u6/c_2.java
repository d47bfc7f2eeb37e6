// Stand-in for AdMob's OnInitializationCompleteListener (minified u6.c_2).
package u6;

public interface c_2 {
    void a(b_2 status);
}
