/*
 * A mutable record of an integer ID and four strings. The constructor requires every string to be
 * non-null, but the setters can replace any field with null afterwards. Getters return the stored
 * values unchanged, so callers see whatever the last constructor or setter call stored.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Node {
    private Integer nodeID;
    private String nodeName;
    private String nodeDes;
    private String nodeUser;
    private String nodeType;

    /**
     * The four strings are checked for null in parameter order before any assignment, so a failing
     * check leaves no partly built object. The int is boxed into the Integer field.
     */
    public Node(int nodeID, String nodeName, String nodeDes, String nodeUser, String nodeType) {
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(nodeDes, "nodeDes");
        Intrinsics.checkNotNullParameter(nodeUser, "nodeUser");
        Intrinsics.checkNotNullParameter(nodeType, "nodeType");
        this.nodeID = Integer.valueOf(nodeID);
        this.nodeName = nodeName;
        this.nodeDes = nodeDes;
        this.nodeUser = nodeUser;
        this.nodeType = nodeType;
    }

    public final String getNodeDes() {
        return this.nodeDes;
    }

    public final Integer getNodeID() {
        return this.nodeID;
    }

    public final String getNodeName() {
        return this.nodeName;
    }

    public final String getNodeType() {
        return this.nodeType;
    }

    public final String getNodeUser() {
        return this.nodeUser;
    }

    public final void setNodeDes(String nodeDes) {
        this.nodeDes = nodeDes;
    }

    /**
     * Accepts a boxed Integer, so the ID can become null, unlike through the constructor.
     */
    public final void setNodeID(Integer nodeID) {
        this.nodeID = nodeID;
    }

    public final void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public final void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public final void setNodeUser(String nodeUser) {
        this.nodeUser = nodeUser;
    }
}
