package app.core;

/** Stands in for a Compose animation-scale holder (R8-merged library code that StateCollector kind 0 feeds): its state keeps the latest scale. */
public final class AnimationScale {
    public final State state = new State();

    public static final class State {
        public float value;

        public void f(float value) {
            this.value = value;
        }
    }
}
