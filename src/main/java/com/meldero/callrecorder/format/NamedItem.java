/*
 * Contract ContactNameLoader uses to read a row's key and store the name it finds.
 */
package com.meldero.callrecorder.format;

/**
 * A row whose display name is looked up from its key (getName) and stored back with setName.
 */
public interface NamedItem {
    String getName();

    void setName(String name);
}
