// Stands in for a Material date-picker class under the shrunk name that ClickDispatcher kind 3 uses
// (the served Material has no class of that name); o0 is the click it hands on.
package com.google.android.material.datepicker;

public abstract class m_2 {
    public abstract void o0();
}
