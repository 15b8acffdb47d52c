// Stand-in for Google User Messaging Platform (consent): the consent service cannot be reached here, and no consent is required.
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
