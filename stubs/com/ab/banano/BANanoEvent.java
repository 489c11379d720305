// Stand-in for the host's page event: what a sub run by an event is given.
package com.ab.banano;

public class BANanoEvent {
    private final String id;

    BANanoEvent(String id) {
        this.id = id;
    }

    /** The id of the element the event was triggered on. */
    public String ID() {
        return id;
    }
}
