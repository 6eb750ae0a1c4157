package w9;

/** Stands in for Firebase Sessions' session data under its R8 name. */
public final class n_2 {
}
