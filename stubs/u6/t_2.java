// Stands in for the Giphy SDK's grid item type under the shrunk name that app.sticker2.MultiActionLambda
// (kind 6) uses (the SDK is not served); only the constant used.
package u6;

public enum t_2 {
    Gif
}
