package app.listeners;

import h6.c_2;

/**
 * Lets a c_2 be supplied wherever received values should have no effect.
 */
public final class NoOpIntListener implements c_2 {
    // Ignores every value it receives.
    @Override
    public final void a(int value) {
    }
}
