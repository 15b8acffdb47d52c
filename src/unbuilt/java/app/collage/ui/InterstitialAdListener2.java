package app.collage.ui;

import ads.interstitial.FullScreenCallback;

/**
 * Ad listener class that get invoked when interstitial ad has been closed
 */
public final class InterstitialAdListener2 implements FullScreenCallback {
    public final EditorPresenter presenter;

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdFailedToShow() {
        presenter.pendingDialog.show();
    }

    @Override
    public void onAdDismissed() {
        // pendingDialog is shown after the ad is closed or when it fails to show, and must
        // be non-null by then.
        presenter.pendingDialog.show();
    }

    @Override
    public void onAdImpression() {

    }

    public InterstitialAdListener2(final EditorPresenter presenter) {
        this.presenter = presenter;
    }
}
