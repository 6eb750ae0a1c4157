/*
 * Stateless singleton LoadAdResult carrying no ad and no error.
 */
package app.ads;

public final class Idle implements LoadAdResult {
   public static final Idle INSTANCE = new Idle();
}
