package app.collage.dialog;

/** A shared mutable box: listeners created together read and replace the one value it holds. */
public final class DialogHolder<T> {
    public T fragment;
}
