package com.sydedex.standin;

/**
 * One part of the stand-in server: registers its endpoints and names its seed data file
 * (stubs/server/data/&lt;seed&gt;, plain JSON: an object of tables, each an array of rows).
 * A new part adds a class like LoginArea and one line to StandIn.AREAS.
 */
public interface Area {
    /** The seed file name in stubs/server/data, or null. */
    String seed();

    void register(StandIn server);

    /** Forgets what the area keeps outside the store (codes sent, ...). */
    default void reset() {
    }
}
