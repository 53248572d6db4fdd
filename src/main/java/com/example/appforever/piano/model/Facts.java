/*
 * Wraps one fact string, which can be read through the public field or through its getter.
 */
package com.example.appforever.piano.model;

public class Facts {
    public String facts;

    public Facts(String facts) {
        this.facts = facts;
    }

    public String getFacts() {
        return facts;
    }

    public void setFacts(String facts) {
        this.facts = facts;
    }
}
