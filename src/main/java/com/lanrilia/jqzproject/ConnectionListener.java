/*
 * Callback contract through which reader classes report connection and tag data.
 */
package com.lanrilia.jqzproject;

public interface ConnectionListener {
    void onConnected();

    void onMessage(String thisString);
}
