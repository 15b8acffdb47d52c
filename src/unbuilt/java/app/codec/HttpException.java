/*
 * IOException whose message ends with the status code, so ("Not found", 404) reads "Not found,
 * status code: 404".
 */
package app.codec;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException {
    public HttpException(String str, int i, @Nullable Throwable th) {
        super(str + ", status code: " + i, th);
    }
}
