/*
 * This continuation object belongs to FlowStepRouter.route. The p method stores the resumed value
 * in result, sets the top bit of labelState, and calls route again with null and this object.
 */
package app.sticker2;

import app.flow.FlowStepRouter;

public final class StickerRefreshContinuation extends Za.c_2 {
    public Object result;
    public int labelState;
    public final FlowStepRouter owner;

    public StickerRefreshContinuation(FlowStepRouter flowStepRouter, Xa.d_2 continuation) {
        super(continuation);
        this.owner = flowStepRouter;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.route(null, this);
    }
}
