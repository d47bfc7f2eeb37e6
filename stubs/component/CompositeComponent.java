// Stand-in for a minified DI component made of a parent component, a source's parts and a lazy owner lookup.
package component;

import kotlin.jvm.functions.Function0;

public final class CompositeComponent implements Component {
    public final Object owner;
    public final Component parent;
    public final Object primary;
    public final Object secondary;
    public final ComponentSource source;
    public final Function0<Object> ownerLookup;

    public CompositeComponent(Object owner, Component parent, Object primary, Object secondary, ComponentSource source, Function0<Object> ownerLookup) {
        this.owner = owner;
        this.parent = parent;
        this.primary = primary;
        this.secondary = secondary;
        this.source = source;
        this.ownerLookup = ownerLookup;
    }
}
