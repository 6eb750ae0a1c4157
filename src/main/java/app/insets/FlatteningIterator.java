/*
 * Iterates either a tree or a mapped sequence, chosen by the constructor. The SourceIterator form
 * yields each node, then its children, before the node's later siblings, and keeps the parent
 * iterators it must return to in an ArrayList stack. The MappedSequence form passes each base
 * element through the sequence's transformer. In both forms hasNext asks only the current
 * iterator, and remove always throws.
 */
package app.insets;

import java.util.ArrayList;
import java.util.Iterator;

import collections.CollectionUtils;
import collections.ListAccess;
import collections.SourceIterator;
import markers.ReadOnlyMarker;
import sequences.MappedSequence;

// kind 0 walks nested iterators depth-first, kind 1 maps the elements of a sequence.
public final class FlatteningIterator implements Iterator, ReadOnlyMarker {
    public Iterator current;
    public final int kind;
    public final Object stack;

    public FlatteningIterator(SourceIterator sequence) {
        this.kind = 0;
        this.stack = new ArrayList();
        this.current = sequence;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Object next = this.current.next();
                // Children come from ViewChildren.CHILD_ITERATOR, and a null or empty result marks
                // a leaf; for a root A with children B and C the calls yield A, B, C.
                Iterator children = (Iterator) ViewChildren.CHILD_ITERATOR.invoke(next);
                ArrayList pending = (ArrayList) this.stack;
                if (children != null && children.hasNext()) {
                    // The parent is pushed even when exhausted; the popping loop discards such
                    // iterators later.
                    pending.add(this.current);
                    this.current = children;
                    return next;
                }
                // After a leaf, exhausted iterators are popped until one with elements is current.
                // With an empty stack, the exhausted one stays current and hasNext turns false.
                while (!this.current.hasNext()) {
                    if (pending.isEmpty()) {
                        break;
                    }
                    this.current = (Iterator) ListAccess.last(pending);
                    CollectionUtils.removeLast(pending);
                }
                return next;
            default:
                return ((MappedSequence) this.stack).transformer.invoke(this.current.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public FlatteningIterator(MappedSequence source) {
        this.kind = 1;
        this.stack = source;
        this.current = source.base.iterator();
    }
}
