package app.collage.frame;

import android.view.View;

/**
 * Receives the clicks that a bound layout (home, story maker, background editor) sends to its
 * viewModel or clickHandlers variable; the clicked view tells the handler which control it was.
 */
public interface ClickHandler {
    void onFirstActivityClickHandlers(View view);
}
