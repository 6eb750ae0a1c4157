package D1;

/** Stands in for DataStore's final (read) state under its R8 name. */
public final class P_2 {
}
