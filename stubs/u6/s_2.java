// Stands in for the Giphy SDK's grid item (type, data, position) under the shrunk name that
// app.sticker2.MultiActionLambda (kind 6) uses (the SDK is not served).
package u6;

public final class s_2 {
    public final t_2 a;
    public final Object b;
    public final int c;

    public s_2(t_2 type, Object data, int position) {
        this.a = type;
        this.b = data;
        this.c = position;
    }
}
