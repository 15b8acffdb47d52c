/*
 * Holds a start and end value fixed at construction. Subclasses define apply, which acts on a
 * non-null SlotTarget.
 */
package app.slots;

import androidx.annotation.NonNull;

import app.targets.SlotTarget;

public abstract class ActionSlot {

    public final int start;
    public final int end;

    public ActionSlot(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void apply(@NonNull SlotTarget action);
}
