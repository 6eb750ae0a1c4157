/*
 * A node that holds a mutable CoreState reference and adds no logic.
 */
package state;

import core.CoreState;

import dispatch.NodeBehavior;

import node.BaseNode;

public final class StateHolder extends BaseNode implements NodeBehavior {
    public CoreState state;
}
