// Stand-in for the minified value type a ValueCallback receives.
package component;

public interface Payload {
}
