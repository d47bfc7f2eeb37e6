// Stand-in for a minified DI module: the owner and the two parts a composite component is built from.
package component;

public class ComponentSource {
    public final Object owner;
    public final Object primary;
    public final Object secondary;

    public ComponentSource(Object owner, Object primary, Object secondary) {
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }
}
