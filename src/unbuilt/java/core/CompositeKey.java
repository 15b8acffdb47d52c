/*
 * Holds a key built from a list, a separator, a weight, a label and a key string. Its hash comes
 * only from the separator, key and label, so the list and the weight never affect it.
 */
package core;

import helpers.ThreadHelper;

import java.util.List;

public final class CompositeKey {
    public final List<ThreadHelper> items;
    public final char separator;
    public final double weight;
    public final String label;
    public final String key;

    public CompositeKey(List items, char separator, double weight, String label, String key) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.key = key;
    }

    public static int hash(char separator, String key, String label) {
        // The separator's char code times 31 and the key feed a helper, and the label's hash is
        // added to the helper's result.
        return label.hashCode() + android.support.v4.media.b_2.e(key, (separator + 0) * 31, 31);
    }

    @Override
    public final int hashCode() {
        return hash(this.separator, this.key, this.label);
    }
}
