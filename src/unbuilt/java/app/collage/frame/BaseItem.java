/*
 * Abstract Item base adding a public enabled flag, initially false.
 */
package app.collage.frame;

import item.Item;

public abstract class BaseItem implements Item {
    public boolean enabled = false;
}
