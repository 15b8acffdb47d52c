/*
 * Cache key contract: feed identity into a disk-cache digest, with equals and hashCode defined
 * consistently; CHARSET is UTF-8.
 */
package app.codec;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
