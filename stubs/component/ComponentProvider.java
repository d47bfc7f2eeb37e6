// Stand-in for a minified DI provider: get() builds a component.
package component;

public interface ComponentProvider {
    Component get();
}
