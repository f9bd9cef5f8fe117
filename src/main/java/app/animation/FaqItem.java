/*
 * Value holder for one FAQ entry's id, expanded flag and visibility, compared on all three fields.
 */
package app.animation;

public final class FaqItem {

    public final int id;
    public boolean expanded;
    public int visibility;

    public FaqItem(int id, int mask, boolean expanded) {
        // bit 2 of the mask leaves expanded at its default of false
        boolean expandedValue = (mask & 2) != 0 ? false : expanded;
        this.id = id;
        this.expanded = expandedValue;
        this.visibility = 8;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because expanded and visibility can change and both take part in equals, an item changed
        // while it sits in a hashed set or map no longer matches its stored hash.
        if (this == obj) return true;
        if (!(obj instanceof FaqItem)) return false;
        return id == ((FaqItem) obj).id &&
                expanded == ((FaqItem) obj).expanded &&
                visibility == ((FaqItem) obj).visibility;
    }

    @Override
    public final int hashCode() {
        // For example, id 3, expanded true and visibility 8 give (3*31+1)*31+8 = 2922.
        return ((Integer.hashCode(id) * 31 + (expanded ? 1 : 0)) * 31) + visibility;
    }

    @Override
    public final String toString() {
        StringBuilder t = new StringBuilder("FaqItem(id=");
        t.append(id);
        t.append(", expand=");
        t.append(expanded);
        t.append(", visible=");
        return t.append(visibility).append(")").toString();
    }
}
