/*
 * Adds one accessor, M(), which returns a non-null OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.annotation.NonNull;

public interface m_2 extends androidx.lifecycle.m_2 {
    @NonNull
    OnBackPressedDispatcher M();
}
