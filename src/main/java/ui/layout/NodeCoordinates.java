/*
 * Maps positions between lookahead layout spaces for one LookaheadDelegate. For a lookahead
 * source, localPositionOf goes through the nearest common lookahead ancestor or, when there is
 * none, through each side's lookahead root and the coordinators wrapping those roots. For any
 * other source it goes through this node's lookahead root first. localToRoot and
 * getParentLayoutCoordinates reuse the same root lookup, while bounding boxes and attachment come
 * from the node's regular coordinator.
 */
package ui.layout;

import kotlin.jvm.internal.Intrinsics;

import ui.geometry.Offsets;
import ui.geometry.Rect;
import ui.internal.Errors;
import ui.node.LookaheadDelegate;
import ui.node.NodeCoordinator;
import ui.packing.Packing;
import ui.size.PackedSize;
import ui.unit.IntOffsets;

/**
 * Layout coordinates that are backed by a lookahead delegate.
 */
public final class NodeCoordinates implements LayoutCoordinates {
    public final LookaheadDelegate node;

    public NodeCoordinates(LookaheadDelegate node) {
        this.node = node;
    }

    public final long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource) {
        boolean isLookahead = sourceCoordinates instanceof NodeCoordinates;
        LookaheadDelegate node = this.node;
        if (isLookahead) {
            LookaheadDelegate source = ((NodeCoordinates) sourceCoordinates).node;
            source.coordinator.onCoordinatesUsed();
            LookaheadDelegate commonAncestor = node.coordinator.findCommonAncestor(source.coordinator).getLookaheadDelegate();
            long result;
            if (commonAncestor != null) {
                long sourcePos = source.positionIn(commonAncestor, false);
                // The offset is rounded and packed as an int offset (x in the high bits)
                int roundedX = Math.round(Offsets.getX(relativeToSource));
                // Example: source at (10,20) and this node at (5,5) in the ancestor, with offset
                // (3.6,4.4) rounded to (4,4), give (14,24) minus (5,5) = (9,19).
                long diff = IntOffsets.minus(
                        IntOffsets.plus(sourcePos, Math.round(Offsets.getY(relativeToSource)) & 0xffffffffL | (long) roundedX << 32),
                        node.positionIn(commonAncestor, false));
                result = Packing.offsetOf((int) (diff >> 32), (int) (diff & 0xffffffffL));
            } else {
                // No common lookahead ancestor: resolve through the lookahead roots
                LookaheadDelegate sourceRoot = LookaheadDelegates.rootDelegate(source);
                // Adding the root's own position places the source in the space that contains its
                // root rather than inside the root.
                long sourceInRoot = IntOffsets.plus(source.positionIn(sourceRoot, false), sourceRoot.position);
                int roundedX = Math.round(Offsets.getX(relativeToSource));
                long relativeInRoot = IntOffsets.plus(sourceInRoot,
                        Math.round(Offsets.getY(relativeToSource)) & 0xffffffffL | (long) roundedX << 32);
                LookaheadDelegate localRoot = LookaheadDelegates.rootDelegate(node);
                long diff = IntOffsets.minus(relativeInRoot,
                        IntOffsets.plus(node.positionIn(localRoot, false), localRoot.position));
                long offset = Packing.offsetOf((int) (diff >> 32), (int) (diff & 0xffffffffL));
                NodeCoordinator localRootParent = localRoot.coordinator.wrappedBy;
                Intrinsics.checkNotNull(localRootParent);
                NodeCoordinator sourceRootParent = sourceRoot.coordinator.wrappedBy;
                Intrinsics.checkNotNull(sourceRootParent);
                // Both roots must have a wrapping coordinator or the null checks throw; the
                // regular coordinator chain between those wrappers does the final mapping.
                result = localRootParent.localPositionOf(sourceRootParent, offset);
            }
            return result;
        }
        // The offset is mapped from the lookahead root into this node, then the source origin's
        // position inside the root's regular coordinator is added; root.lookaheadCoordinates is a
        // NodeCoordinates, so the inner call takes the branch above.
        LookaheadDelegate root = LookaheadDelegates.rootDelegate(node);
        long position = localPositionOf(root.lookaheadCoordinates, relativeToSource);
        NodeCoordinator rootCoordinator = root.coordinator;
        return Offsets.plus(position, rootCoordinator.localPositionOf(sourceCoordinates, 0L));
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        LookaheadDelegate node = this.node;
        NodeCoordinator coordinator = node.coordinator;
        LookaheadDelegate root = LookaheadDelegates.rootDelegate(node);
        // The gap between the root's position in lookahead space and in regular space corrects the
        // offset before the regular coordinator maps it to the root.
        long rootPosition = localPositionOf(root.lookaheadCoordinates, 0L);
        NodeCoordinator rootCoordinator = root.coordinator;
        return coordinator.localToRoot(Offsets.plus(relativeToLocal,
                Offsets.minus(rootPosition, node.coordinator.localPositionOf(rootCoordinator, 0L))));
    }

    @Override
    public final boolean isAttached() {
        // Reads the flag from the tail of the node's coordinator chain.
        return node.coordinator.getTail().isAttached;
    }

    @Override
    public final Rect localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds) {
        // Delegates to the regular coordinator instead of using lookahead positions.
        return node.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long getSize() {
        Placeable placeable = node;
        // The delegate's measured width and height are packed into one long.
        return PackedSize.pack(placeable.width, placeable.height);
    }

    @Override
    public final LayoutCoordinates getParentLayoutCoordinates() {
        boolean attached = isAttached();
        NodeCoordinates parent = null;
        if (!attached) {
            Errors.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
            throw null;
        }
        // Climbs from the layout node's outermost coordinator to its wrapper; the result is null
        // when there is no wrapper or the wrapper has no lookahead delegate.
        NodeCoordinator outerParent = ((NodeCoordinator) node.coordinator.layoutNode.nodes.outerCoordinator).wrappedBy;
        if (outerParent != null) {
            LookaheadDelegate parentDelegate = outerParent.getLookaheadDelegate();
            if (parentDelegate != null) {
                parent = parentDelegate.lookaheadCoordinates;
            }
        }
        return parent;
    }
}
