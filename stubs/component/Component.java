// Stand-in for a minified DI component type: a built object graph.
package component;

public interface Component {
}
