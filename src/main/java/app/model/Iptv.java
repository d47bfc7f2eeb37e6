/*
 * A mutable record of an integer ID and three strings. The constructor takes all four values,
 * while each setter replaces one field on its own, so fields can change after construction.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Iptv {
    private Integer iptvID;
    private String iptvName;
    private String iptvUrl;
    private String iptvUser;

    /**
     * Each string argument is checked for null before any field is set, so a null aborts
     * construction; the int is boxed into the Integer field.
     */
    public Iptv(int iptvID, String iptvName, String iptvUrl, String iptvUser) {
        Intrinsics.checkNotNullParameter(iptvName, "iptvName");
        Intrinsics.checkNotNullParameter(iptvUrl, "iptvUrl");
        Intrinsics.checkNotNullParameter(iptvUser, "iptvUser");
        this.iptvID = Integer.valueOf(iptvID);
        this.iptvName = iptvName;
        this.iptvUrl = iptvUrl;
        this.iptvUser = iptvUser;
    }

    public final Integer getIptvID() {
        return this.iptvID;
    }

    public final String getIptvName() {
        return this.iptvName;
    }

    public final String getIptvUrl() {
        return this.iptvUrl;
    }

    public final String getIptvUser() {
        return this.iptvUser;
    }

    /**
     * Setters do no null check, so a field set here may later read back as null.
     */
    public final void setIptvID(Integer iptvID) {
        this.iptvID = iptvID;
    }

    public final void setIptvName(String iptvName) {
        this.iptvName = iptvName;
    }

    public final void setIptvUrl(String iptvUrl) {
        this.iptvUrl = iptvUrl;
    }

    public final void setIptvUser(String iptvUser) {
        this.iptvUser = iptvUser;
    }
}
