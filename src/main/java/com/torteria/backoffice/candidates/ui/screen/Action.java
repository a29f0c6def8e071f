/*
 * Lists the actions on a candidate, each with a fixed position index.
 */
package com.torteria.backoffice.candidates.ui.screen;

public enum Action {
    MESSAGE(0),        
    CALL(1),
    REJECT(2),
    RATE(3),
    NOTE(4);
    
    public int pos;

    Action(int pos) {
        this.pos = pos;
    }
}
