/*
 * Contract for objects that carry one boolean drop flag, written by setIsDrop and read back by
 * getIsDrop.
 */
package com.calvovia.patternprovidersave;

public interface IsDrop {
    void setIsDrop(boolean isDrop);
    boolean getIsDrop();
}
