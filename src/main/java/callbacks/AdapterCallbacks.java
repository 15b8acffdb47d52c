package callbacks;

/**
 * Implemented by the picker screens hosting a gallery fragment: told when the fragment's album
 * spinner gains or loses focus, so the host shows or hides its ad area.
 */
public interface AdapterCallbacks {
    void onSpinnerFocusChanged(boolean hasFocus);
}
