/*
 * Contract for an action that can report whether it is enabled and run.
 */
package com.brirerel.surfingtrip.ui.adapter;

public interface ActionHandler {

    public boolean isEnabled();
    public void execute();
}
