// Stand-in for a minified callback that receives one value.
package component;

public interface ValueCallback {
    void onValue(Object value);
}
