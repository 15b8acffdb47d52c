package refs;

/** A shared mutable length (a file size): the screen writes it, its listener reads it. */
public final class LengthHolder {
    public long value;
}
