/*
 * Glance modifier element describing padding on six sides, with value equality so modifiers with
 * equal sides compare equal and hash alike. The no-argument and masked constructors fill chosen
 * sides with zero padding and delegate to the six-side constructor, whose order is left, start,
 * top, right, end, bottom. As a single element, any and foldIn act on this one element, and then
 * chains it through GlanceModifier's default logic.
 */
package app.layout;

import androidx.glance.layout.PaddingDimension;

public final class PaddingModifier implements androidx.glance.GlanceModifier.Element {
    public final PaddingDimension start;
    public final PaddingDimension top;
    public final PaddingDimension end;
    public final PaddingDimension bottom;
    public final PaddingDimension left;
    public final PaddingDimension right;

    public PaddingModifier() {
        // Mask 63 sets bits 1 through 32, so start, top, end and bottom all become zero and the
        // null arguments are never stored.
        this(null, null, null, null, 63);
    }

    // Each set bit of defaultsMask replaces the matching argument with a zero padding; left and right are always zero.
    public PaddingModifier(PaddingDimension start, PaddingDimension top, PaddingDimension end, PaddingDimension bottom, int defaultsMask) {
        // For example, mask 6 (bits 2 and 4) zeroes start and top and keeps the given end and
        // bottom; bits 1 and 8 change nothing.
        this(new PaddingDimension(0.0F, 3), (defaultsMask & 2) != 0 ? new PaddingDimension(0.0F, 3) : start, (defaultsMask & 4) != 0 ? new PaddingDimension(0.0F, 3) : top, new PaddingDimension(0.0F, 3), (defaultsMask & 16) != 0 ? new PaddingDimension(0.0F, 3) : end, (defaultsMask & 32) != 0 ? new PaddingDimension(0.0F, 3) : bottom);
    }

    @Override
    public androidx.glance.GlanceModifier then(androidx.glance.GlanceModifier other) {
        return androidx.glance.GlanceModifier.DefaultImpls.then(this, other);
    }

    public PaddingModifier(PaddingDimension left, PaddingDimension start, PaddingDimension top, PaddingDimension right, PaddingDimension end, PaddingDimension bottom) {
        this.left = left;
        this.start = start;
        this.top = top;
        this.right = right;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean any(kotlin.jvm.functions.Function1 predicate) {
        // With one element, any is just the predicate applied to this; the predicate must return a
        // Boolean or the cast throws.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public Object foldIn(kotlin.jvm.functions.Function2 operation, Object initial) {
        // Folding over a single element is one call of operation with the initial value and this.
        return operation.invoke(initial, this);
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingModifier)) {
            return false;
        }
        // Sides are compared in field order from left to bottom with null-safe equality, and the
        // first mismatch returns false.
        PaddingModifier paddingOtherValue = (PaddingModifier) other;
        PaddingDimension thisLeft = this.left;
        PaddingDimension otherLeft = paddingOtherValue.left;
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(thisLeft, otherLeft))) {
            return false;
        }
        PaddingDimension thisStart = this.start;
        PaddingDimension otherStart = paddingOtherValue.start;
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(thisStart, otherStart))) {
            return false;
        }
        PaddingDimension thisTop = this.top;
        PaddingDimension otherTop = paddingOtherValue.top;
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(thisTop, otherTop))) {
            return false;
        }
        PaddingDimension thisRight = this.right;
        PaddingDimension otherRight = paddingOtherValue.right;
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(thisRight, otherRight))) {
            return false;
        }
        PaddingDimension thisEnd = this.end;
        PaddingDimension otherEnd = paddingOtherValue.end;
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(thisEnd, otherEnd))) {
            return false;
        }
        PaddingDimension thisBottom = this.bottom;
        PaddingDimension otherBottom = paddingOtherValue.bottom;
        if (kotlin.jvm.internal.Intrinsics.areEqual(thisBottom, otherBottom)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, giving ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6
        // for side hashes h1 (left) to h6 (bottom); int overflow just wraps.
        int hashCode = this.left.hashCode() * 31;
        int hashCode2 = (this.start.hashCode() + hashCode) * 31;
        int hashCode3 = (this.top.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.right.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.end.hashCode() + hashCode4) * 31;
        return this.bottom.hashCode() + hashCode5;
    }

    @Override
    public String toString() {
        return "PaddingModifier(left=" + this.left + ", start=" + this.start + ", top=" + this.top + ", right=" + this.right + ", end=" + this.end + ", bottom=" + this.bottom + ')';
    }
}
