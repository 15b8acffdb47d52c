package refs;

/** A shared mutable int: listeners created together read and write the one value. */
public final class IntHolder {
    public int value;
}
